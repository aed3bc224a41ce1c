package com.quarenex.orangenews.media.utils.xxtea;

/**
 * XXTEA with Base64 text, as the H5 bridge hands it to pages: the served xxtea-java library does
 * the work.
 */
public final class XXTEA {
    private XXTEA() {
    }

    public static String encryptToBase64String(String data, String key) {
        return org.xxtea.XXTEA.encryptToBase64String(data, key);
    }

    public static String decryptBase64StringToString(String data, String key) {
        return org.xxtea.XXTEA.decryptBase64StringToString(data, key);
    }
}
