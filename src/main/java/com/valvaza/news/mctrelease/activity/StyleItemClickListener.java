/*
 * Returns the tapped style from ChoiceListActivity: the adapter item at the clicked position
 * supplies a style name and id under the type-2 result keys, and the activity finishes with result
 * code 34512.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctdata.adapter.TypeChoiceAdapter;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;

class StyleItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ChoiceListActivity activity;
    final TypeChoiceAdapter adapter;

    StyleItemClickListener(ChoiceListActivity activity, TypeChoiceAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        EstateParamsResponseEntity type2 = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(ChoiceListActivity.resultType2NameKey, type2.getStyleName());
        intent.putExtra(ChoiceListActivity.resultType2IdKey, type2.getId());
        // The item is used without a null check, so position has to index an existing adapter item
        // or getStyleName fails.
        activity.setResult(34512, intent);
        activity.finish();
    }

}
