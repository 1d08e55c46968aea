/*
 * Hashes a byte array with SHA-256 and returns the 32-byte digest as 64 lower-case hex digits.
 */
package com.tordevia.common.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 digests as lower-case hexadecimal (the evidence files' hash).
 */
public class SHA256Utils {

    public static String toSHA256(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble comes first, and & 0xF drops the sign bits of a negative byte,
                // so 0xAB gives a and then b.
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
