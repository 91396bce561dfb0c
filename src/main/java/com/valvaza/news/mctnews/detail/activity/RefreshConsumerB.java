package com.valvaza.news.mctnews.detail.activity;

import androidx.core.util.Consumer;

import com.valvaza.news.presenter2.HomePresenter;

class RefreshConsumerB implements Consumer<Boolean> {
    final MainActivity activity;

    RefreshConsumerB(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void accept(Boolean bool) {
        ((HomePresenter) activity.presenter).loadWaterFestival(false, true);
    }
}
