/*
 * On click, sets MainActivity's redPacketActive to false and passes that value to the presenter's
 * showFestivalPacket.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;


class ResetClickListener implements View.OnClickListener {

    final MainActivity activity;

    ResetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.redPacketActive = false;
        activity.presenter.showFestivalPacket(activity.redPacketActive);
    }

}
