package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/** Picks the tapped URL and returns it as "result_value". */
class UrlConfigDetailItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final UrlConfigDetailActivity activity;

    UrlConfigDetailItemClickListener(UrlConfigDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.urlConfig.setSelectedPosition(position);
        Intent intent = new Intent();
        intent.putExtra("result_value", activity.urlConfig.getSelectedValue());
        activity.setResult(-1, intent);
        activity.finish();
    }
}
