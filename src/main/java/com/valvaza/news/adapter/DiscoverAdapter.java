package com.valvaza.news.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.MinePageEntity;

/**
 * The recommended entries of the mine page; a tap opens the entry's link (see
 * RecommendItemClickListener). The entry carries only its routing fields, so a row shows the
 * layout alone.
 */
public class DiscoverAdapter extends BaseQuickAdapter<MinePageEntity.RecommendBean, BaseViewHolder> {

    public DiscoverAdapter(Context context) {
        super(R.layout.item_mine_discover);
    }

    @Override
    protected void convert(BaseViewHolder helper, MinePageEntity.RecommendBean item) {
    }
}
