package com.valvaza.news.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.WorksEntity;
import com.valvaza.news.mctutils.ImageLoader;

/**
 * Rows of the self-media works list: cover, title and the "more" button, whose clicks go to the
 * item-child listener.
 */
public class WorksAdapter extends BaseQuickAdapter<WorksEntity.ListBean, BaseViewHolder> {

    public WorksAdapter() {
        super(R.layout.item_works);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorksEntity.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        ImageLoader.loadSimple(mContext, item.getThumbs(), helper.getView(R.id.iv_img));
        helper.addOnClickListener(R.id.iv_more);
    }
}
