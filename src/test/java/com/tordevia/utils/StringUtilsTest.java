/*
 * Tests StringUtils' parse-or-default conversions, whose default is 0 when none is given, and its
 * string classifiers.
 */
package com.tordevia.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    @Test
    public void conversionsFallBackToTheDefault() {
        assertEquals(42, StringUtils.toIntOrDefault("42"));
        // A leading space is expected to make the parse fail and give the default 7.
        assertEquals(7, StringUtils.toIntOrDefault(" 5", 7));
        assertEquals(0, StringUtils.toIntOrDefault(null));
        assertEquals(3000000000L, StringUtils.toLongOrDefault("3000000000"));
        // Twenty digits exceed Long.MAX_VALUE (about 9.22e18), so the default -1 comes back
        // instead of an overflowed value.
        assertEquals(-1L, StringUtils.toLongOrDefault("99999999999999999999", -1L));
        assertEquals(2.5, StringUtils.toDoubleOrDefault("2.5"), 0.0);
        assertEquals(1.5, StringUtils.toDoubleOrDefault("abc", 1.5), 0.0);
        assertEquals(0f, StringUtils.toFloatOrDefault(null), 0f);
        assertEquals(0.25f, StringUtils.toFloatOrDefault("0.25"), 0f);
    }

    @Test
    public void stringKinds() {
        assertTrue(StringUtils.isIntegerString("-12"));
        // 2147483648 is Integer.MAX_VALUE + 1, so an integer string must also fit an int.
        assertFalse(StringUtils.isIntegerString("2147483648"));
        assertTrue(StringUtils.isBooleanString("false"));
        // The check is case-sensitive: "True" is not a boolean string.
        assertFalse(StringUtils.isBooleanString("True"));
        assertTrue(StringUtils.isBlankCharSequence("  "));
        assertTrue(StringUtils.isBlankCharSequence(null));
        assertFalse(StringUtils.isEmptyCharSequence(" "));
        assertTrue(StringUtils.isEmptyCharSequence(""));
    }
}
