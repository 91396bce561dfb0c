package com.valvaza.news.mctutils;

/**
 * The secret the api request signatures are made with (see UrlSigner). The real secret is not
 * part of the sources; the stand-in server checks no signature, so the placeholder serves.
 */
public class TaUtils {

    public static String getKey() {
        return "YOUR_SIGN_KEY";
    }
}
