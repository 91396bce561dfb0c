package com.valvaza.news.mctmine.model;

/**
 * One life favourite to delete (life/deleteCollect): the favoured object and its source type.
 */
public class DeleteFavoriteBean {
    private String objectId;
    private int sourceType;

    public DeleteFavoriteBean(String objectId, int sourceType) {
        this.objectId = objectId;
        this.sourceType = sourceType;
    }
}
