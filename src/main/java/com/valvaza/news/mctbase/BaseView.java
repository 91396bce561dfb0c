/*
 * Callbacks a presenter uses to show an error message or demand login.
 */
package com.valvaza.news.mctbase;

public interface BaseView {

    void onError(String msg);

    void onLoginRequired();

}
