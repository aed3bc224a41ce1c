/*
 * Static helpers for byte encoding: hex text, AES encryption and decryption, and Base64 without
 * line wraps. The AES pair reads its key from a JVM system property on every call, so the property
 * must be set before use, and both return null instead of throwing when the input or key is
 * unusable.
 */
package com.quarenex.orangenews.util;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密解密工具类
 */
public class EncryptUtil {
    /**
     * Name of the system property holding the AES key; its text becomes key bytes through the
     * platform default charset and must come to exactly 16 bytes.
     */
    public static final String KEY_PROPERTY = "orangenews.aes.key";
    private EncryptUtil()
    {

    }
    /**
     * byte数组转十六进制字符串
     * @param arr 要转字符串的byte数组
     * @return 转换后的字符串
     */
    public static String toHex(byte[] arr) {
        StringBuilder sb = new StringBuilder();
        if (arr != null) {
            char highcase;
            char lowcase;
            int high;
            int low;
            // Each byte widens to an int with sign extension, but masking both nibbles with 0x0f
            // keeps them in 0..15; e.g. byte -1 gives high 15 and low 15, written as "FF".
            for (int v : arr) {
                high = (v >> 4) & 0x0f;
                low = v & 0x0f;
                // Nibbles 10..15 map to uppercase 'A'..'F' (ASCII 65 onward) and 0..9 to '0'..'9'
                // (ASCII 48 onward).
                if (high > 9) {
                    highcase = (char) ((high - 10) + 65);
                } else {
                    highcase = (char) (high + 48);
                }
                if (low > 9) {
                    lowcase = (char) ((low - 10) + 65);
                } else {
                    lowcase = (char) (low + 48);
                }
                sb.append(highcase).append(lowcase);
            }
        }
        return sb.toString();
    }

    /**
     * aes加密
     * @param content 要加密的内容
     * @return 加密后的byte数组，加密失败时为null
     */
    public static byte[] aesEncrypt(byte[] content)
    {
        byte[] result = null;
        // Without the property the key has no bytes, so the length check fails and null comes
        // back; only a 16-byte key, the AES-128 size, gets through.
        byte[] rawKey = System.getProperty(KEY_PROPERTY, "").getBytes();
        if(null != content && null != rawKey && rawKey.length == 16)
        {
            try
            {
                Cipher cipher = Cipher.getInstance("AES");
                SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, "AES");
                cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
                result = cipher.doFinal(content);
            } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException
                    | BadPaddingException | InvalidKeyException e)
            {
                // Crypto failures are printed and swallowed, leaving result null for the caller to
                // test.
                e.printStackTrace();
            }
        }
        return result;
    }
    /**
     * aes解密
     * @param encryptedData 要解密的内容
     * @return 解密后的byte数组，解密失败则为null
     */
    public static byte[] aesDecrypt(byte[] encryptedData)
    {
        byte[] result = null;
        byte[] rawKey = System.getProperty(KEY_PROPERTY, "").getBytes();
        // Same key lookup and 16-byte rule as aesEncrypt, so data decrypts only under the property
        // value it was encrypted with.
        if(null != encryptedData && null != rawKey && rawKey.length == 16)
        {
            try
            {
                Cipher cipher = Cipher.getInstance("AES");
                SecretKeySpec secretKeySpec = new SecretKeySpec(rawKey, "AES");
                cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
                result = cipher.doFinal(encryptedData);
            }catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException
                    | BadPaddingException | InvalidKeyException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * 进行base64编码
     * @param content 要编码的byte数组
     * @return 编码后的字符串
     */
    public static String base64Encode(byte[] content)
    {
        // NO_WRAP keeps the output on one line with no newline characters, matching the flag
        // base64Decode uses.
        return Base64.encodeToString(content, Base64.NO_WRAP);
    }

    /**
     * 进行base64解码
     * @param encodedContent 已进行过base编码的数据
     * @return 解码后的数据
     */
    public static byte[] base64Decode(String encodedContent)
    {
        return Base64.decode(encodedContent, Base64.NO_WRAP);
    }
}
