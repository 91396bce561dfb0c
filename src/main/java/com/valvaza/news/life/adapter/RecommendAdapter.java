package com.valvaza.news.life.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctlife.entity.LifeRecommendation;

import java.util.List;

/**
 * Recommended life sections, one title row each; a tap opens the section page.
 */
public class RecommendAdapter extends BaseQuickAdapter<LifeRecommendation, BaseViewHolder> {

    private String longitude;
    private String latitude;

    public RecommendAdapter(List<LifeRecommendation> data) {
        super(R.layout.item_life_estate_entrance, data);
    }

    /**
     * The user's position once known; the section rows do not show it.
     */
    public void setLocation(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    protected void convert(BaseViewHolder helper, LifeRecommendation item) {
        helper.setGone(R.id.rl_title, true);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setGone(R.id.tv_more, false);
    }
}
