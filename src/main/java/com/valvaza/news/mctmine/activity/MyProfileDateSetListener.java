/*
 * Turns a date picked in the spinner date picker into a year-month-day string and saves it as a
 * profile field.
 */
package com.valvaza.news.mctmine.activity;

import com.tsongkha.spinnerdatepicker.DatePicker;
import com.tsongkha.spinnerdatepicker.DatePickerDialog;

class MyProfileDateSetListener implements DatePickerDialog.OnDateSetListener {

    final MyProfileActivity activity;

    MyProfileDateSetListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1. %02d pads month and day, so month index 0 and
        // day 5 become 01 and 05.
        String date = String.format("%d-%02d-%02d", year, (monthOfYear + 1), dayOfMonth);
        activity.updateProfileField(null, null, null, date, null, null);
    }
}
