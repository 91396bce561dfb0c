/*
 * Mutable holder for one boolean, which stays false until setFlag is called.
 */
package com.valvaza.news.event2;

public class FlagBean{

    private boolean flag;

    public void setFlag(boolean flag) {
        this.flag = flag ;
    }

    public boolean isFlag() {
        return flag;
    }
}
