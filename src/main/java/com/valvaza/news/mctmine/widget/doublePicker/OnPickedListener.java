/*
 * Callback that receives the chosen country and province names; either value is an empty string
 * when its wheel had no items.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

public interface OnPickedListener {
    void onPicked(String country, String province);
}
