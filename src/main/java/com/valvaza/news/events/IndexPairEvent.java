/*
 * Carries two integers set once by the constructor and read back through getFirst and getSecond;
 * it has no static post helper of its own.
 */
package com.valvaza.news.events;

public class IndexPairEvent {

    int first;
    int second;

    public IndexPairEvent(int first, int second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }
}
