/*
 * Carries the cipher text and key that decryptAes hands to AesUtil.decrypt.
 */
package com.quarenex.orangenews.media.model;

public class DecryptInfo {

    public String encryptedString;
    public String secKey;

}
