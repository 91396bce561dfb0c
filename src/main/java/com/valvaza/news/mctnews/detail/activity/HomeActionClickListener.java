/*
 * When the guide popup reports a click, asks the main activity's presenter to load novice info,
 * the same as HomeActionCallback.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.detail.widget.NewbeeGuidePopWin.GuideClickListener;

class HomeActionClickListener implements GuideClickListener {
    final MainActivity activity;

    HomeActionClickListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick() {
        activity.presenter.loadNoviceInfo();
    }
}
