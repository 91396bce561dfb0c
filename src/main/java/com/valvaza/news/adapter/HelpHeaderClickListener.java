package com.valvaza.news.adapter;

import android.view.View;

import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.model.BaseLifeHistoryFavoriteBean;

/**
 * A tap on the poster's head opens the poster's dynamic page, on its first tab.
 */
class HelpHeaderClickListener implements View.OnClickListener {
    final LifeHistoryFavoriteAdapter adapter;
    final BaseLifeHistoryFavoriteBean item;

    HelpHeaderClickListener(LifeHistoryFavoriteAdapter adapter, BaseLifeHistoryFavoriteBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        UserDynamicActivity.start(v.getContext(), item.getMemberName(), 0);
    }
}
