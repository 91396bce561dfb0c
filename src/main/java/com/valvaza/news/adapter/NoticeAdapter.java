package com.valvaza.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.NoticeListEntity;

/**
 * 公告列表 of the works manager; a tap opens the notice by its id. The list entry carries only
 * its id, so a row shows the layout alone.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeListEntity.ListBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListEntity.ListBean item) {
    }
}
