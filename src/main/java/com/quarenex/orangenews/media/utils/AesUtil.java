/*
 * Encrypts and decrypts bytes with AES in CBC mode with PKCS5 padding, and wraps this for whole
 * files. encrypt2File turns a file into a lowercase hex text file, and decryptFile turns such a
 * hex file back into the original bytes. Both file methods first load the whole input through
 * fileToBytes. The cipher methods print the stack trace and return null on failure instead of
 * throwing.
 */
package com.quarenex.orangenews.media.utils;

import android.os.Build;

import com.google.android.gms.common.util.Hex;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
    /**
     * AES-CBC加密
     *
     * @param content 待加密内容
     * @param key     加密的密钥
     */
    public static byte[] encrypt(String content, String key) {
        try {
            // Java requires every platform to support UTF-8, so this path does not return null for
            // the encoding.
            return encrypt(content.getBytes("utf-8"), key);

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();

        }
        return null;
    }

    public static void encrypt2File(File file, String toPath, String key) {
        byte[] bytes = fileToBytes(file);
        // fileToBytes reports any read error as null, which is turned into an exception here.
        if (bytes == null) {
            throw new IllegalStateException("Cannot read file: " + file);
        }
        byte[] encrypt = encrypt(bytes, key);
        // The ciphertext is written as hex; for example a 20-byte file pads to 32 bytes and is
        // written as 64 characters.
        String enString = Hex.bytesToStringLowercase(encrypt);
        BufferedWriter bufferedWriter = null;
        try {
            // Files.newBufferedWriter needs API 26. Older devices use FileWriter with Android's
            // default UTF-8, which gives the same bytes because hex digits are ASCII.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bufferedWriter = Files.newBufferedWriter(Paths.get(toPath), StandardCharsets.UTF_8);
            } else {
                bufferedWriter = new BufferedWriter(new FileWriter(toPath));
            }
            bufferedWriter.write(enString);
            bufferedWriter.flush();
        } catch (IOException x) {
            x.printStackTrace();
            // Write errors are rethrown unchecked; a failure while closing in finally is ignored.
            throw new RuntimeException(x);
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                }
            }
        }

    }


    public static void decryptFile(File file, String toPath, String key) {
        byte[] bytes = fileToBytes(file);
        if (bytes == null) {
            throw new IllegalStateException("Cannot read file: " + file);
        }
        // The input is hex text, so decoding it with the default charset yields the digits
        // unchanged.
        String string = new String(bytes);
        byte[] decrypt = decrypt(string, key);
        if (decrypt == null) {
            throw new IllegalStateException("Cannot decrypt file: " + file);
        }
        // ISO-8859-1 maps each byte to exactly one char and back, so writing with the same charset
        // reproduces the decrypted bytes, binary data included.
        String enString = new String(decrypt, StandardCharsets.ISO_8859_1);
        BufferedWriter bufferedWriter = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bufferedWriter = Files.newBufferedWriter(Paths.get(toPath), StandardCharsets.ISO_8859_1);
            } else {
                bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(toPath), StandardCharsets.ISO_8859_1));
            }
            bufferedWriter.write(enString);
        } catch (IOException x) {
            x.printStackTrace();
        } finally {
            if (bufferedWriter != null) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                }
            }
        }

    }

    public static byte[] fileToBytes(File file) {
        byte[] result = null;
        FileInputStream fileInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            // Reads 1 KB chunks until read returns -1; result stays null if opening or reading
            // fails.
            fileInputStream = new FileInputStream(file);
            byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            int n;
            while ((n = fileInputStream.read(bytes)) != -1) {
                byteArrayOutputStream.write(bytes, 0, n);
            }
            result = byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The nested finally closes the input stream even if closing the buffer throws.
            try {
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileInputStream != null) {
                        fileInputStream.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * AES-CBC解密
     *
     * @param content 待解密内容
     * @param key     解密的密钥
     */
    public static byte[] decrypt(String content, String key) {

        try {
            // The key's default-charset bytes serve as both AES key and IV. CBC needs a 16-byte
            // IV, so the key must encode to exactly 16 bytes; any other length makes init throw,
            // and null is returned.
            byte[] raw = key.getBytes();
            // content must be hex text such as encrypt2File writes.
            byte[] encrypted = Hex.stringToBytes(content);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(raw);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
            // doFinal checks and strips the padding; a mismatched key typically ends in
            // BadPaddingException and a null result.
            byte[] original = cipher.doFinal(encrypted);

            return original;

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();

        } catch (InvalidKeyException e) {
            e.printStackTrace();

        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();

        } catch (BadPaddingException e) {
            e.printStackTrace();

        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();

        }
        return null;

    }

    public static byte[] encrypt(byte[] bytes, String key) {

        try {
            byte[] raw = key.getBytes();
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(raw);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // PKCS5 padding adds 1 to 16 bytes, so 16 bytes in give 32 bytes out and 20 bytes give
            // 32.
            byte[] encrypted = cipher.doFinal(bytes);
            return encrypted;

        } catch (NoSuchPaddingException e) {
            e.printStackTrace();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();

        } catch (InvalidKeyException e) {
            e.printStackTrace();

        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();

        } catch (BadPaddingException e) {
            e.printStackTrace();

        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();

        }
        return null;

    }

}
