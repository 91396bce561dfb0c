/*
 * Encrypts a UTF-8 string with AES in ECB mode and returns the ciphertext as hexadecimal. Both
 * encrypting methods build the same 16-byte key: the secret's UTF-8 bytes fill it from the front,
 * and each leftover byte is set to 16 minus the secret's character count. They differ in the
 * padding name they request and in how failures surface: encryptAes throws, while encryptAesPkcs5
 * prints the stack trace and returns an empty string.
 */
package com.valvaza.news.mctutils;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {

    public static String encryptAes(String words, String secret) throws Exception { // 加密
        // A null secret prints a notice and yields null rather than throwing.
        if (secret == null) {
            System.out.print("密钥不能为空");
            return null;
        }
        // Example: secret "abc" gives num 13, so the key is the bytes of "abc" followed by 13
        // bytes of value 13. Bytes past the 16th are ignored, so longer secrets are cut to 16
        // bytes.
        int num = 16 - secret.length();
        byte[] dataBytes = secret.getBytes("utf-8");
        byte[] p = new byte[16];
        byte[] temp = new byte[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,};
        for (int i = 0; i < 16; i++) {
            if (dataBytes.length > i) {
                p[i] = dataBytes[i];
            } else {
                p[i] = temp[num];
            }
        }
        SecretKeySpec key = new SecretKeySpec(p, "AES");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] result = cipher.doFinal(words.getBytes("utf-8"));
        return bytesToRadixString(result, 16);
    }

    public static String encryptAesPkcs5(String words, String secret) {
        try {
            if (secret == null) {
                System.out.print("密钥不能为空");
                return null;
            }
            int nm = 16 - secret.length();
            byte[] dataBytes = secret.getBytes("utf-8");
            byte[] p = new byte[16];
            byte[] temp = new byte[16];
            temp[0] = 0;
            temp[1] = 1;
            temp[2] = 2;
            temp[3] = 3;
            temp[4] = 4;
            temp[5] = 5;
            temp[6] = 6;
            temp[7] = 7;
            temp[8] = 8;
            temp[9] = 9;
            temp[10] = 10;
            temp[11] = 11;
            temp[12] = 12;
            temp[13] = 13;
            temp[14] = 14;
            temp[15] = 15;
            for (int i = 0; i < 16; i++) {
                if (dataBytes.length > i) {
                    p[i] = dataBytes[i];
                } else {
                    p[i] = temp[nm];
                }
            }
            SecretKeySpec key = new SecretKeySpec(p, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] result = cipher.doFinal(words.getBytes("utf-8"));
            return bytesToRadixString(result, 16);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将byte数组转成radix进制表示字符串
     */
    public static String bytesToRadixString(byte[] byteArray, int radix) {
        // The sign argument 1 makes the bytes read as an unsigned number. Leading zeros are not
        // printed, so the text can be shorter than two digits per byte.
        return new BigInteger(1, byteArray).toString(radix);
    }


}
