package com.valvaza.news.mctrelease.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Marks the tapped province and returns it to the caller under result_data_province_entity.
 */
class ProvinceItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ProvinceChoiceActivity activity;

    ProvinceItemClickListener(ProvinceChoiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        activity.adapter.setSelectedPosition(position);
        Intent data = new Intent();
        data.putExtra("result_data_province_entity", activity.adapter.getItem(position));
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
