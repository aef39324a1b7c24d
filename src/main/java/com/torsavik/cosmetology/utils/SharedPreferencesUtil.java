/*
 * Single holder of a SharedPreferences file; putData writes to it through the typed put of
 * SPUtils. The file is static and is opened only when the instance is created or rebuilt for a new
 * application context. getInstance must run before putData, which otherwise finds no file.
 */
package com.torsavik.cosmetology.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具：应用内只打开第一次指定的文件，之后的 getInstance 沿用它
 */
public class SharedPreferencesUtil {
    private static SharedPreferencesUtil instance;
    /**
     * Static, so putData works without a reference to the instance.
     */
    private static SharedPreferences sharedPreferences;
    private final Context context;

    private SharedPreferencesUtil(Context context, String name) {
        this.context = context;
        // The name matters only here; later getInstance calls in the same application ignore their
        // name argument.
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context, String name) {
        // One file per application: a new application (a new process) opens its own.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SharedPreferencesUtil(context.getApplicationContext(), name);
        }
        return instance;
    }

    /**
     * 保存数据：String、Integer、Boolean、Float、Long（见 SPUtils.put）
     */
    public static void putData(String key, Object value) {
        // Uses the same type dispatch as SPUtils.put; apply writes in the background.
        SPUtils.put(sharedPreferences.edit(), key, value).apply();
    }
}
