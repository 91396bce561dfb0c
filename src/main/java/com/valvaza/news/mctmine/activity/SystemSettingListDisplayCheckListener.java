/*
 * Saves the list-summary display switch under list_display_summary, then broadcasts a
 * DisplaySummaryEvent on the default EventBus.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.CompoundButton;

import com.valvaza.news.event.DisplaySummaryEvent;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

class SystemSettingListDisplayCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SystemSettingActivity activity;

    SystemSettingListDisplayCheckListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPrefUtils.saveNoClearBoolean(buttonView.getContext(), "list_display_summary", isChecked);
        // Posted after the save so that a subscriber reading the preference sees the new value.
        EventBus.getDefault().post(new DisplaySummaryEvent());
    }

}
