package com.valvaza.news.mctchannel.activity;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * The full-row value 4 must match the spanCount set in ChannelActivity.initView.
 */
class ChannelSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    final ChannelActivity activity;

    ChannelSpanSizeLookup(ChannelActivity activity) {
        this.activity = activity;
    }

    // Item view types 1 and 3 take a single cell; every other type spans the full row.
    @Override
    public int getSpanSize(int position) {
        switch (activity.mChannelAdapter.getItemViewType(position)) {
            case 1:
            case 3:
                return 1;
            default:
                return 4;
        }
    }

}
