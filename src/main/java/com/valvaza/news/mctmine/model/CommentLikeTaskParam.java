package com.valvaza.news.mctmine.model;

/**
 * Body of mission/comment_like: the liked comment and its author.
 */
public class CommentLikeTaskParam {
    private int commentId;
    private int userId;

    public CommentLikeTaskParam(int commentId, int userId) {
        this.commentId = commentId;
        this.userId = userId;
    }
}
