package com.valvaza.news.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.RecordListBean;

import java.util.List;

/**
 * Rows of the self-media income statement: what, how much ("$" amount) and when.
 */
public class IncomeRecordAdapter extends BaseQuickAdapter<RecordListBean, BaseViewHolder> {

    public IncomeRecordAdapter(List<RecordListBean> data) {
        super(R.layout.item_income_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RecordListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_money, "$" + item.getAmount());
        helper.setText(R.id.tv_time, item.getCreateTime());
    }
}
