package com.valvaza.news.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.NoticeListEntity;

/**
 * 公告列表 of the works manager: each row shows the notice's title and time; a tap opens the notice
 * by its id.
 */
public class NoticeAdapter extends BaseQuickAdapter<NoticeListEntity.ListBean, BaseViewHolder> {

    public NoticeAdapter() {
        super(R.layout.item_notice);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListEntity.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_time, item.getPushTime());
    }
}
