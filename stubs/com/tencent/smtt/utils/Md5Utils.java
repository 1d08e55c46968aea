/*
 * Stand-in for Tencent's X5 web view SDK (TBS, com.tencent.smtt). The real SDK loads its X5
 * browser core as a native, downloaded component, which can't be had here. This stand-in keeps
 * the SDK's types and hands the work to Android's own WebView (android.webkit), so pages
 * load through it, under Robolectric too; the X5-only extras answer "no X5 core". Written from
 * the callers.
 */
package com.tencent.smtt.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {
    /** The MD5 of the UTF-8 bytes of text, as 32 lower-case hex digits; null for null text. */
    public static String getMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
