/*
 * A lazily created singleton over one private preferences file. Values are read through typed
 * getters and written through put, which returns the editor without saving it.
 */
package com.base.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.base.library.application.MainApplication;

/**
 * The library's key-value store: one SharedPreferences file of the application.
 */
public class SPUtils {
    private static final String FILE_NAME = "base_library_sp";
    /**
     * Created on first use from MainApplication.getInstance(), so instance() needs the application
     * object to exist already.
     */
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(Context context) {
        // Opening the file through the application context ties it to no activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads calling at once still get one shared instance.
     */
    public static synchronized SPUtils instance() {
        if (instance == null) {
            instance = new SPUtils(MainApplication.getInstance());
        }
        return instance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    /**
     * Puts the value under its own type and hands back the editor: the caller applies it.
     */
    public SharedPreferences.Editor put(String key, Object value) {
        // A fresh editor on each call. Nothing is stored until the caller calls apply() or
        // commit() on it.
        SharedPreferences.Editor editor = sp.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is stored as its String.valueOf text; for example, a Double 1.5 is
            // stored as "1.5". A null value puts a null string, which removes the key.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        return editor;
    }
}
