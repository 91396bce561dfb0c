/*
 * Confirms a font-size choice in SystemSettingActivity. It reads the index the dialog left in
 * activity.fontSizeIndex and shows the matching label. It then passes the index to the presenter,
 * saves it under "font_size" with saveNoClearInt and posts a FontSizeChangeEvent for other
 * screens.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

import com.valvaza.news.R;
import com.valvaza.news.event.FontSizeChangeEvent;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

class FontSizeDialogListener implements DialogInterface.OnClickListener {
    final SystemSettingActivity activity;

    FontSizeDialogListener(SystemSettingActivity systemSettingActivity) {
        this.activity = systemSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        // The nested checks map 1 to font_small, 2 to font_in, 3 to font_large and 4 to font_most;
        // for example, index 3 sets the label to font_large. Any other value leaves the label as
        // it was, but it is still sent to the presenter, saved and broadcast.
        int fontSizeIndex = activity.fontSizeIndex;
        if (fontSizeIndex != 1) {
            if (fontSizeIndex != 2) {
                if (fontSizeIndex != 3) {
                    if (fontSizeIndex == 4) {
                        activity.typeface.setText(AppUtils.getString(R.string.font_most));
                    }
                } else {
                    activity.typeface.setText(AppUtils.getString(R.string.font_large));
                }
            } else {
                activity.typeface.setText(AppUtils.getString(R.string.font_in));
            }
        } else {
            activity.typeface.setText(AppUtils.getString(R.string.font_small));
        }
        activity.presenter.updateFontSize(activity.fontSizeIndex);
        SharedPrefUtils.saveNoClearInt(activity, "font_size", activity.fontSizeIndex);
        EventBus.getDefault().post(new FontSizeChangeEvent());
    }
}
