/*
 * Callback that receives the index of the wheel item that was chosen.
 */
package com.valvaza.news.mctmine.widget.doublePicker.gesture;

public interface WheelItemSelectListener {
    void onItemSelected(int position);
}
