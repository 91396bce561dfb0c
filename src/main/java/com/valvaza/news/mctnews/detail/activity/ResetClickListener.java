package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.presenter2.HomePresenter;

class ResetClickListener implements View.OnClickListener {

    final MainActivity activity;

    ResetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Cleared before the call so the presenter always receives false.
        activity.redPacketActive = false;
        ((HomePresenter) activity.presenter).showFestivalPacket(activity.redPacketActive);
    }

}
