package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctdata.adapter.TypeChoiceAdapter;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;

class TypeItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final ChoiceListActivity activity;
    final TypeChoiceAdapter adapter;

    TypeItemClickListener(ChoiceListActivity activity, TypeChoiceAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Returns the tapped type's name and id with result code 15322, which tells type picks
        // apart from style picks (34512). position must fall within the adapter's items.
        EstateParamsResponseEntity type1 = adapter.getItem(position);
        Intent intent = new Intent();
        intent.putExtra(ChoiceListActivity.resultType1NameKey, type1.getTypeName());
        intent.putExtra(ChoiceListActivity.resultType1IdKey, type1.getId());
        activity.setResult(15322, intent);
        activity.finish();
    }

}
