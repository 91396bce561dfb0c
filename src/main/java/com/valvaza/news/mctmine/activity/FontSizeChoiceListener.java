package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

/**
 * Remembers the picked font size; items are 0-based, the stored index 1-based. The confirm button
 * (FontSizeDialogListener) applies it.
 */
class FontSizeChoiceListener implements DialogInterface.OnClickListener {
    final SystemSettingActivity activity;

    FontSizeChoiceListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.fontSizeIndex = which + 1;
    }
}
