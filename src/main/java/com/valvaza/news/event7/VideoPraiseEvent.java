package com.valvaza.news.event7;

/**
 * The like state of a video changed in its detail screen, for the video list to show.
 */
public class VideoPraiseEvent {
    private final long newsId;
    private final boolean isPraise;
    private final boolean isTread;
    private final int praiseCount;

    public VideoPraiseEvent(long newsId, boolean isPraise, boolean isTread, int praiseCount) {
        this.newsId = newsId;
        this.isPraise = isPraise;
        this.isTread = isTread;
        this.praiseCount = praiseCount;
    }

    public long getNewsId() {
        return newsId;
    }

    public boolean getIsPraise() {
        return isPraise;
    }

    public boolean getIsTread() {
        return isTread;
    }

    public int getPraiseCount() {
        return praiseCount;
    }
}
