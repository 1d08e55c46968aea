/*
 * Checks IDCardValidator on one valid 18-character number, on variants that each break a single
 * field, on the 15-digit form, and on empty and null input, which are expected to be rejected
 * rather than throw.
 */
package com.tordevia.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IDCardValidatorTest {

    @Test
    public void idCardChecksProvinceDateAndCheckDigit() {
        IDCardValidator v = IDCardValidator.INSTANCE;
        assertTrue(v.isValidIdCard("11010519491231002X"));
        assertTrue(v.isValidIdCard("11010519491231002x"));
        assertFalse(v.isValidIdCard("110105194912310021"));   // wrong check digit
        assertFalse(v.isValidIdCard("99010519491231002X"));   // no such province
        assertFalse(v.isValidIdCard("11010519491331002X"));   // month 13
        assertTrue(v.isValidIdCard("110105491231002"));       // 15 digits
        assertFalse(v.isValidIdCard(""));
        assertFalse(v.isValidIdCard(null));
    }
}
