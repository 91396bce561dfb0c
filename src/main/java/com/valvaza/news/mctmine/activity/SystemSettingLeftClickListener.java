/*
 * Left option handler for the log upload confirmation popup. Its body is empty, so choosing that
 * option starts nothing.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class SystemSettingLeftClickListener implements ReleaseExitPopup.OnLeftOptionClickListener {
    final SystemSettingLogDialogClickListener owner;

    SystemSettingLeftClickListener(SystemSettingLogDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onLeftOptionClick() {

    }
}
