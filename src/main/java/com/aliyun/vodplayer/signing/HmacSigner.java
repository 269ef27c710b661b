/*
 * Computes an HMAC-SHA1 of data keyed by secret and returns it as Base64 without line breaks; any
 * failure, including a null argument, is rethrown as SignatureException.
 */
package com.aliyun.vodplayer.signing;

import android.util.Base64;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HmacSigner {
    public static String sign(String data, String secret) throws SignatureException {
        try {
            // getBytes() uses the platform default charset for both key and data, so both sides
            // must agree on it.
            SecretKeySpec signingKey = new SecretKeySpec(secret.getBytes(), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);
            return encode(mac.doFinal(data.getBytes()));
        } catch (Exception e) {
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
