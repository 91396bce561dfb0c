package com.valvaza.news.mctmine.model;

/**
 * Body of mission/dynamics_like: the liked dynamic and its author.
 */
public class DynamicBeLikeTaskParam {
    private long dynamicId;
    private int userId;

    public DynamicBeLikeTaskParam(long dynamicId, int userId) {
        this.dynamicId = dynamicId;
        this.userId = userId;
    }
}
