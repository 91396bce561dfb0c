/*
 * Lists stored URL config records and shows a check mark on the row at selectedPosition. Adding a
 * URL stores it when it is new, appends it and selects it.
 */
package com.valvaza.news.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctdb.UrlConfigRecord;

import java.util.List;

public class UrlConfigAdapter extends BaseQuickAdapter<UrlConfigRecord, BaseViewHolder> {

    /**
     * Index into mData. A value outside the list makes getSelectedValue throw from List.get.
     */
    private int selectedPosition;

    public UrlConfigAdapter(List<UrlConfigRecord> data, int selectedPosition) {
        super(R.layout.item_url_config_detail, data);
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, UrlConfigRecord item) {
        helper.setText(R.id.tvValue, item.getValue());
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.getView(R.id.ivOk).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ivOk).setVisibility(View.GONE);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Full refresh so both the old and the new selected rows rebind their check mark.
        notifyDataSetChanged();
    }

    public String getSelectedValue() {
        return mData.get(this.selectedPosition).getValue();
    }

    public void addUrlConfig(String url, int type) {
        UrlConfigRecord urlConfigRecord = new UrlConfigRecord(type,url);
        // Saves only records that do not already exist but always appends, so the same URL can
        // appear twice in the list.
        if (!urlConfigRecord.exist()) {
            urlConfigRecord.save();
        }
        mData.add(urlConfigRecord);
        // The appended row becomes the selection.
        selectedPosition = mData.size() - 1;
        notifyDataSetChanged();
    }

}
