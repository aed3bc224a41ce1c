package com.quarenex.orangenews.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Triple-DES (CBC, PKCS5) with Base64 output, for values the API wants encoded, such as the
 * mobile number of a verification request. The server holds the same key and IV; the key (24
 * bytes) is taken from the setting {@code orangenews.des3.key}.
 */
public class Des3Util {
    public static final String KEY_PROPERTY = "orangenews.des3.key";
    private static final String IV = "01234567";

    /** The encoded text, or the input unchanged when it is empty or cannot be encoded (as with no key set). */
    public static String encode(String plainText) {
        if (plainText == null || plainText.isEmpty()) {
            return plainText;
        }
        try {
            DESedeKeySpec spec = new DESedeKeySpec(System.getProperty(KEY_PROPERTY, "").getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(spec),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            byte[] data = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            NewsLog.e(e);
            return plainText;
        }
    }
}
