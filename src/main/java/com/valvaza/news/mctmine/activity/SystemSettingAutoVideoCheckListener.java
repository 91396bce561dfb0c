/*
 * Persists the auto-play video switch under the key isAutoVideoPlay each time it is toggled, using
 * SharedPrefUtils.saveNoClearBoolean with the button's own context.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.CompoundButton;

import com.valvaza.news.mctutils.SharedPrefUtils;

class SystemSettingAutoVideoCheckListener implements CompoundButton.OnCheckedChangeListener {

    final SystemSettingActivity activity;

    SystemSettingAutoVideoCheckListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPrefUtils.saveNoClearBoolean(buttonView.getContext(), "isAutoVideoPlay", isChecked);
    }

}
