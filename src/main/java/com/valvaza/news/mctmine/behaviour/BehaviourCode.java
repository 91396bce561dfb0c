/*
 * Wraps one int, fixed at construction and returned unchanged by getCode.
 */
package com.valvaza.news.mctmine.behaviour;

public class BehaviourCode {

    private int code;

    public BehaviourCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
