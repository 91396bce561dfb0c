package com.valvaza.news.event;

/**
 * The member opened the notifications: this many unread messages are read.
 */
public class MessageCountEvent {
    private final int count;

    public MessageCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
