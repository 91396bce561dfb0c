package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.detail.widget.NewbeeGuidePopWin.GuideClickListener;
import com.valvaza.news.presenter2.HomePresenter;

class HomeActionCallback implements GuideClickListener {
    final MainActivity activity;

    HomeActionCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onClick() {
        ((HomePresenter) activity.presenter).loadNoviceInfo();
    }
}
