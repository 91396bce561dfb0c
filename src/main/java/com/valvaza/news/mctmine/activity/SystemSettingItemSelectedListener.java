/*
 * Forwards the index chosen in the language switch dialog unchanged to the system settings
 * activity's postMinePageEvent.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctmine.widget.SwitchLanguageDialog;

class SystemSettingItemSelectedListener implements SwitchLanguageDialog.OnLanguageSelectedListener {

    final SystemSettingActivity activity;

    SystemSettingItemSelectedListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageSelected(int index) {
        this.activity.postMinePageEvent(index);
    }

}
