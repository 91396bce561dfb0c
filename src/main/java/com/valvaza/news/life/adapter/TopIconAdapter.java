package com.valvaza.news.life.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Grid of life entrance icons. An ad text set for a slot shows as a badge on that icon.
 */
public class TopIconAdapter extends BaseQuickAdapter<LayoutConfigMore.LayoutCategoryListBean.LayoutListBean, BaseViewHolder> {

    private final Context context;
    private Map<Integer, String> adContents = new HashMap<>();

    public TopIconAdapter(Context context) {
        super(R.layout.item_life_convenient_entrance_list);
        this.context = context;
    }

    /**
     * Keys are 0-based slots.
     */
    public void setAdContents(Map<Integer, String> adContents) {
        this.adContents = adContents;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LayoutConfigMore.LayoutCategoryListBean.LayoutListBean item) {
        helper.setText(R.id.tv_entrance_name, item.getTitle());
        ImageLoader.loadWithPlaceholderId(context, item.getIcon(), (ImageView) helper.getView(R.id.iv_entrance), R.mipmap.ic_default);
        String ad = adContents.get(helper.getAdapterPosition());
        helper.setGone(R.id.rl_tip_count, !TextUtils.isEmpty(ad));
        helper.setText(R.id.tv_tip_count, ad);
    }
}
