/*
 * Callback that DismissRunnable calls with the DoublePickerDialog, typed as Object, once the
 * overlay has been removed.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

public interface ResultCallback {
    void onResult(Object dialog);
}
