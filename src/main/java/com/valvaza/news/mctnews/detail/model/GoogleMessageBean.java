package com.valvaza.news.mctnews.detail.model;

/**
 * Keys of a push message's data bundle, and the extras with which a push opens a part of the
 * main screen.
 */
public class GoogleMessageBean {

    public static final String NativeRedirect = "native_redirect";
    public static final String Url = "link";
    public static final String PageType = "page_type";
    public static final String NewsType = "news_type";
    public static final String NewsId = "news_id";
    public static final String Thumb = "thumb";
    public static final String Title = "title";
    public static final String NotificationContent = "content";
    public static final String OpenMethod = "open_method";

    public static final String KEY_TO_MAIN = "key_to_main";
    public static final String VALUE_TO_LIFE = "value_to_life";
    public static final String VALUE_TO_DYNAMIC = "value_to_dynamic";
    public static final String KEY_TO_RELEASE = "key_to_release";
    public static final String VALUE_TO_SHOP_IN = "value_to_shop_in";
    public static final String VALUE_TO_BROKEN = "value_to_broken";
}
