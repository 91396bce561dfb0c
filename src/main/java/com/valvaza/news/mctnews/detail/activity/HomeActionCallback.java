/*
 * When the guide popup reports a click, asks the main activity's presenter to load novice info.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.detail.widget.NewbeeGuidePopWin.GuideClickListener;

class HomeActionCallback implements GuideClickListener {
    final MainActivity activity;

    HomeActionCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick() {
        activity.presenter.loadNoviceInfo();
    }
}
