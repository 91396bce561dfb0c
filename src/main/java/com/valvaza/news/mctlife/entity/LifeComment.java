package com.valvaza.news.mctlife.entity;

import java.io.Serializable;

/**
 * A comment typed in the comment popup, handed back to the life page as an intent extra.
 */
public class LifeComment implements Serializable {

    private String commentId;
    private String commentContent;

    public LifeComment(String commentId, String commentContent) {
        this.commentId = commentId;
        this.commentContent = commentContent;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentContent() {
        return commentContent;
    }

}
