/*
 * Lists provinces and colours the selected row with the primary colour and the others with the
 * normal text colour. Selection is a position, -1 for none, set directly or looked up by id.
 */
package com.valvaza.news.mctdata.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;
import com.valvaza.news.mctutils.AppUtils;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceEntity, BaseViewHolder> {

    private int selectedPosition = -1;

    public ProvinceAdapter() {

        super(R.layout.item_release_province_choice);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProvinceEntity item) {

        helper.setText(R.id.tvName, item.getName());
        helper.setTextColor(R.id.tvName, AppUtils.getColor(helper.getAdapterPosition() == selectedPosition ? R.color.colorPrimary : R.color.release_text_normal));
    }

    public int selectById(int id) {

        // Id 0 leaves the selection as it is and skips the refresh.
        if (id == 0) {
            return selectedPosition;
        }
        // Every row is checked, so with duplicate ids the last match wins; with no match the
        // previous selection stays and is returned.
        for (int i = 0; i < mData.size(); i++) {
            if (id == mData.get(i).getId()) {
                selectedPosition = i;
            }
        }
        notifyDataSetChanged();
        return selectedPosition;
    }

    public void setSelectedPosition(final int position) {

        selectedPosition = position;
        notifyDataSetChanged();
    }
}
