/*
 * Reads and writes the "share_data" preferences file, choosing the typed SharedPreferences method
 * from the runtime class of the value or of the default. put writes through apply; get returns the
 * stored value boxed, or null when the default's type is not supported.
 */
package com.torsavik.cosmetology.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用配置的读写，按默认值 / 值的类型选择存取方法
 */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object object) {
        // apply updates the in-memory values immediately and writes the file in the background.
        put(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit(), key, object).apply();
    }

    /**
     * 按值的类型写入 String、Integer、Boolean、Float、Long，其他类型写入其字符串
     */
    static SharedPreferences.Editor put(SharedPreferences.Editor editor, String key, Object object) {
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Anything else, null included, is stored as text: null becomes the string "null", and
            // a Double 1.5 becomes "1.5".
            editor.putString(key, String.valueOf(object));
        }
        return editor;
    }

    /**
     * The default decides which type is read back, so it must match how the key was written:
     * reading an int key with a String default throws ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        // A null default, or an unsupported type such as Double, gives null even when the key
        // exists.
        return null;
    }
}
