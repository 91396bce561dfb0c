package com.valvaza.news.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.model.MineCommonToolEntity;

/**
 * The common tools of the mine page: icon, name and a red dot while the tool has news.
 */
public class CommonToolAdapter extends BaseQuickAdapter<MineCommonToolEntity, BaseViewHolder> {

    public CommonToolAdapter(Context context) {
        super(R.layout.item_mine_common_tool);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineCommonToolEntity item) {
        helper.setImageResource(R.id.iv_tool_icon, item.getIconId());
        helper.setText(R.id.tv_tool_name, item.getNameId());
        helper.getView(R.id.v_tool_dot).setVisibility(item.isShowMarkDot() ? View.VISIBLE : View.GONE);
    }
}
