/*
 * Mutable holder for one int value, which is 0 until setValue is called.
 */
package com.valvaza.news.event2;

public class ValueBean {
    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
