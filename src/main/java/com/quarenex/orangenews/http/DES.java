package com.quarenex.orangenews.http;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * DES (CBC, PKCS5 padding) of the older network stack: encrypt turns UTF-8 text into Base64,
 * decrypt turns such Base64 back into the text. The app and its server share the key (8 bytes, also the IV),
 * taken from the setting {@code orangenews.des.key}.
 */
public class DES {
    public static final String KEY_PROPERTY = "orangenews.des.key";

    public String encrypt(String plain) {
        try {
            byte[] out = cipher(Cipher.ENCRYPT_MODE).doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException("DES encrypt failed", e);
        }
    }

    public String decrypt(String encrypted) throws Exception {
        byte[] in = Base64.getMimeDecoder().decode(encrypted.trim());
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(in), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        String key = System.getProperty(KEY_PROPERTY);
        if (key == null || key.isEmpty()) {
            throw new IllegalStateException("No DES key set in " + KEY_PROPERTY);
        }
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESKeySpec(bytes)), new IvParameterSpec(bytes, 0, 8));
        return cipher;
    }
}
