package com.valvaza.news.mctutils;

/**
 * The secret the api request signatures are made with (see UrlSigner). The real secret is not
 * part of the sources; the placeholder must match the one the server is set up with.
 */
public class TaUtils {

    public static String getKey() {
        return "YOUR_SIGN_KEY";
    }
}
