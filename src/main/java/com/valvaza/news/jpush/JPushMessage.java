package com.valvaza.news.jpush;

/**
 * The extras of a JPush notification: where a tap leads and what the notification showed.
 */
public class JPushMessage {
    private String id;
    private int native_redirect;
    private String link;
    private int page_type;
    private int news_type;
    private long news_id;
    private String title;
    private String content;
    private String thumb;

    public String getId() {
        return id;
    }

    public int getNative_redirect() {
        return native_redirect;
    }

    public String getLink() {
        return link;
    }

    public int getPage_type() {
        return page_type;
    }

    public int getNews_type() {
        return news_type;
    }

    public long getNews_id() {
        return news_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getThumb() {
        return thumb;
    }
}
