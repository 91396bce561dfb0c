/*
 * Consumer that ignores the Boolean it receives and always has the presenter call
 * loadWaterFestival with false and true.
 */
package com.valvaza.news.mctnews.detail.activity;

import androidx.core.util.Consumer;


class RefreshConsumerB implements Consumer<Boolean> {
    final MainActivity activity;

    RefreshConsumerB(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void accept(Boolean bool) {
        activity.presenter.loadWaterFestival(false, true);
    }
}
