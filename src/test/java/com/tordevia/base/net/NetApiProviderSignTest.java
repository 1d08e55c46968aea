/*
 * Checks NetApiProvider.INSTANCE.buildSign against an MD5 the test computes itself, so each
 * expected string spells out exactly which text gets signed.
 */
package com.tordevia.base.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;

/** NetApiProvider.buildSign: blank values are left out, the key is always appended, MD5 in hex. */
public class NetApiProviderSignTest {

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // The digest is read as an unsigned BigInteger and printed with %032X, which always gives
        // 32 uppercase hex digits and keeps leading zeros.
        return String.format("%032X", new BigInteger(1, digest));
    }

    @Test
    public void signCoversTheNonBlankParametersAndTheKey() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("lawyer_id", "18");
        params.put("keyword", " ");
        assertEquals(md5("lawyer_id=18&key=YOUR_SIGN_KEY"), NetApiProvider.INSTANCE.buildSign(params));

        // With no parameters the signed text still starts with "&", so the separator before key is
        // written even when nothing comes before it.
        assertEquals(md5("&key=YOUR_SIGN_KEY"), NetApiProvider.INSTANCE.buildSign(new HashMap<>()));
    }
}
