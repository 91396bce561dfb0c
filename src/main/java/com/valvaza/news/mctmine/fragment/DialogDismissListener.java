/*
 * When the dialog closes, today's formatted date is saved to shared preferences under a fixed key,
 * using the activity reached through the owning callback's fragment.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.DialogInterface;

import com.valvaza.news.mctutils.DateUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final BannerBitmapCallback owner;
    DialogDismissListener(BannerBitmapCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        SharedPrefUtils.putString(owner.outer.fragment.activity, "dimiss_event_dialog_date", DateUtils.formatDate(System.currentTimeMillis()));
    }
}
