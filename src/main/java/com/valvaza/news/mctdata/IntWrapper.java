/*
 * Holds one int set at construction and offers it only through a read-only getter.
 */
package com.valvaza.news.mctdata;

public class IntWrapper {

    private int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
