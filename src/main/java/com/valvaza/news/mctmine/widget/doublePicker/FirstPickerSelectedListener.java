/*
 * Keeps the second wheel in step with the first. When a country is selected, it reloads that
 * country's provinces through DoublePickerDialog.provincesFor, stores them in secondItems, and
 * hides the second wheel or refills it.
 */
package com.valvaza.news.mctmine.widget.doublePicker;

import android.view.View;

import com.valvaza.news.mctmine.widget.doublePicker.gesture.WheelItemSelectListener;

class FirstPickerSelectedListener implements WheelItemSelectListener {
    final DoublePickerDialog owner;

    FirstPickerSelectedListener(DoublePickerDialog ownerDialog) {
        this.owner = ownerDialog;
    }

    @Override // com.valvaza.news.mctmine.widget.doublePicker.gesture.WheelItemSelectListener
    public void onItemSelected(int index) {
        // The country is read from the wheel's current item; the index argument is not used.
        String countryName = (String) this.owner.firstWheel.getItems().get(this.owner.firstWheel.getCurrentItem());
        this.owner.secondItems = DoublePickerDialog.provincesFor(this.owner, this.owner.context, countryName);
        // loadProvinces always returns a list, so isEmpty decides the outcome here; for any
        // country other than the cambodia string, the wheel is hidden.
        if (this.owner.secondItems.isEmpty() || this.owner.secondItems == null) {
            this.owner.secondWheel.setVisibility(View.GONE);
            return;
        }
        // The wheel is shown again, because an earlier selection may have hidden it.
        this.owner.secondWheel.setVisibility(View.VISIBLE);
        this.owner.secondWheel.setItems(this.owner.secondItems);
    }
}
