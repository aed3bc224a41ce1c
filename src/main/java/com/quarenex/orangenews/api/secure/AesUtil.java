package com.quarenex.orangenews.api.secure;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) of a text as URL-safe Base64, for the values the pay page takes in its
 * URL. The key is the pay portal's shared secret, taken from the setting {@code orangenews.pay.key}.
 */
public final class AesUtil {
    public static final String KEY_PROPERTY = "orangenews.pay.key";

    private AesUtil() {
    }

    public static String encrypt(String content) {
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("No pay key set in " + KEY_PROPERTY);
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] out = cipher.doFinal((content == null ? "" : content).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }
}
