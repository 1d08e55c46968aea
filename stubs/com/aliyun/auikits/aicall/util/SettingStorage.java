// Stand-in for the AI-call kit's settings store (com.aliyun.auikits.aicall.util.SettingStorage), which the tree
// names but does not hold. Its one caller (TaskStartUp.initSettingStorage) opens it at start: the settings live
// in a SharedPreferences file of their own.
package com.aliyun.auikits.aicall.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SettingStorage {
    private static final SettingStorage INSTANCE = new SettingStorage();
    private SharedPreferences preferences;

    public static SettingStorage getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("aicall_settings", Context.MODE_PRIVATE);
    }
}
