package com.valvaza.news.mctmine.param;

/**
 * Body of media/user/applyModification.
 */
public class UpdateMediaInfo {
    private long mediaUserId;
    private int memberId;
    private String type;

    public UpdateMediaInfo(long mediaUserId, int memberId, String type) {
        this.mediaUserId = mediaUserId;
        this.memberId = memberId;
        this.type = type;
    }
}
