package com.valvaza.news.mctutils;

/**
 * The signature appended to the invite share link. The sources hold no rule for it, so the link
 * is sent unsigned.
 */
public class UrlSignUtils {

    public static String getSign() {
        return "";
    }
}
