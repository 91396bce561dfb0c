/*
 * Encrypts text with an RSA public key that arrives as a Base64 string and returns the cipher text
 * as Base64. Any failure in decoding, key parsing or encryption is caught, its stack trace
 * printed, and reported as a null return.
 */
package com.valvaza.news.login.crypto;

import com.google.api.client.repackaged.org.apache.commons.codec.binary.Base64;

import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {

    /**
     * Encrypts the text with a Base64-encoded RSA public key and returns the
     * Base64 cipher text, or null on failure.
     */
    public static String encrypt(String bodyContent, String base64Key) {
        RSAPublicKey publicKey = null;
        try {
            byte[] encodedKey = Base64.decodeBase64(base64Key);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(encodedKey);
            KeyFactory rsa = KeyFactory.getInstance("RSA");
            publicKey = (RSAPublicKey) rsa.generatePublic(keySpec);
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // The text is encoded as UTF-8 before encryption. PKCS#1 padding limits the input to
            // the key size in bytes minus 11, so a 2048-bit key accepts at most 256 - 11 = 245
            // bytes. Longer input makes doFinal throw, and the method returns null.
            return Base64.encodeBase64String(cipher.doFinal(bodyContent.getBytes("UTF-8")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
