/*
 * Reads device facts for the caller: a telephony device id when the platform and permissions allow
 * it, the default locale's language, the available locales, and the model, brand and release
 * strings from Build.
 */
package com.tordevia.imcommon.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import java.util.Locale;

public class SystemUtil {

    public static String getDeviceId(Context context) {
        // Returns an empty string when there is no telephony service, on Android Q (API 29) or
        // later, or when READ_PHONE_STATE has not been granted. Only older releases with the
        // permission reach getDeviceId.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }
            return telephonyManager.getDeviceId();
        }
        return "";
    }

    public static String getLanguage2() {
        // Language code of the current default locale, such as "en" or "zh", with no country part.
        Locale l = Locale.getDefault();
        return l.getLanguage();
    }

    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }

    public static String getModel() {
        return Build.MODEL;
    }
    public static String getBrand() {
        return Build.BRAND;
    }
    public static String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }
}
