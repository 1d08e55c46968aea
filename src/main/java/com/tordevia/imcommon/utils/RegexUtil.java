/*
 * Both checks reject null and trim the text first, so surrounding spaces still pass; each
 * precompiled pattern must match the whole trimmed string, and the URL check ignores case.
 */
package com.tordevia.imcommon.utils;

import java.util.regex.Pattern;

/**
 * Checks of the form of an e-mail address and of a web address.
 */
public class RegexUtil {
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    private static final Pattern URL = Pattern.compile("^(https?)://[^\\s/$.?#].[^\\s]*$", Pattern.CASE_INSENSITIVE);

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    public static boolean isUrl(String text) {
        return text != null && URL.matcher(text.trim()).matches();
    }
}
