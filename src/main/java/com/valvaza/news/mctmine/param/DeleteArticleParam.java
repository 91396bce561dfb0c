package com.valvaza.news.mctmine.param;

/**
 * Body of media/news/deleteNews: the article, its title and the author's media user id.
 */
public class DeleteArticleParam {
    private long newsId;
    private String title;
    private long mediaUserId;

    public DeleteArticleParam(long newsId, String title, long mediaUserId) {
        this.newsId = newsId;
        this.title = title;
        this.mediaUserId = mediaUserId;
    }
}
