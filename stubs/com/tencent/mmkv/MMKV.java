/*
 * Stand-in for MMKV (com.tencent.mmkv), Tencent's key-value store. The real MMKV needs its
 * native library (libmmkv.so), which can't load on the JVM here. This stand-in keeps the values
 * for real in Android's SharedPreferences, one file a store ID. Like MMKV it does not remember a
 * value's type: every value is kept as text and read back as the type asked for. Written from the
 * callers.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the real MMKV, which implements SharedPreferences and SharedPreferences.Editor itself,
 * this class implements neither: it wraps a SharedPreferences in prefs, and its put methods return
 * MMKV instead of an Editor.
 */
public class MMKV {
    private static final String DEFAULT_ID = "mmapkv";
    private static Context appContext;
    private static final Map<String, MMKV> STORES = new HashMap<>();

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Must come before any store is opened; answers the stores' folder. */
    public static synchronized String initialize(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app != appContext) {
            STORES.clear(); // another application (a new process): its own stores
        }
        appContext = app;
        return new File(appContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV store = STORES.get(mmapID);
        if (store == null) {
            store = new MMKV(appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE));
            STORES.put(mmapID, store);
        }
        return store;
    }

    public MMKV putString(String key, String value) {
        prefs.edit().putString(key, value).commit();
        return this;
    }

    public MMKV putInt(String key, int value) {
        return putString(key, String.valueOf(value));
    }

    public MMKV putBoolean(String key, boolean value) {
        return putString(key, String.valueOf(value));
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** The value as a number; the default when absent or not a number. */
    public int getInt(String key, int defValue) {
        String value = prefs.getString(key, null);
        if (value == null) {
            return defValue;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /** The value as true or false; the default when absent or neither. */
    public boolean getBoolean(String key, boolean defValue) {
        String value = prefs.getString(key, null);
        if ("true".equalsIgnoreCase(value)) {
            return true;
        }
        if ("false".equalsIgnoreCase(value)) {
            return false;
        }
        return defValue;
    }

    public void remove(String key) {
        prefs.edit().remove(key).commit();
    }

    public void clearAll() {
        prefs.edit().clear().commit();
    }
}
