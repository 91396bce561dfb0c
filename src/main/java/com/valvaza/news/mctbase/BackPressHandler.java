/*
 * Contract with a boolean back-press hook and a status-bar color setter.
 */
package com.valvaza.news.mctbase;

public interface BackPressHandler {

    boolean onBackPressedHandle();

    void setFragmentStatusBarColor();
}
