/*
 * Shows one name per parameter entry, using the same row layout as TypeAdapter2.
 */
package com.valvaza.news.mctdata.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;

public class TypeChoiceAdapter extends BaseQuickAdapter<EstateParamsResponseEntity, BaseViewHolder> {

    public TypeChoiceAdapter() {
        super(R.layout.item_release_type_choice);
    }

    @Override
    protected void convert(BaseViewHolder helper, EstateParamsResponseEntity item) {

        // When both names are non-empty the style name, set second, wins; when both are empty the
        // row keeps whatever text its view already had.
        if (!TextUtils.isEmpty(item.getTypeName())) {
            helper.setText(R.id.tv_content,item.getTypeName());

        }if(!TextUtils.isEmpty(item.getStyleName())){
            helper.setText(R.id.tv_content,item.getStyleName());

        }

    }
}
