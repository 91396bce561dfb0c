package com.valvaza.news.events;

/**
 * The comment count of a list item changed: the new count and the item's position (-1, -1
 * when none is known).
 */
public class ReviewCountEvent {
    private final int reviewCount;
    private final int position;

    public ReviewCountEvent(int reviewCount, int position) {
        this.reviewCount = reviewCount;
        this.position = position;
    }

    public int getReviewCount() {
        return reviewCount;
    }

    public int getPosition() {
        return position;
    }
}
