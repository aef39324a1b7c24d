/*
 * Returns the language of the first locale in the resource configuration; getLocales needs API
 * level 24.
 */
package com.torsavik.cosmetology.utils;

import android.content.Context;

/**
 * 应用信息
 */
public class APPUtils {
    /**
     * 当前语言代码，如 "en"、"zh"
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
