package com.valvaza.news.mctlife.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.ActivityNavigator;

/**
 * Opens the tapped icon in a LifeTopIconFragment page and records the tap.
 */
class TopIconClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LifeTopIconFragment fragment;

    TopIconClickListener(LifeTopIconFragment lifeTopIconFragment) {
        this.fragment = lifeTopIconFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LayoutConfigMore.LayoutCategoryListBean.LayoutListBean.LayoutInfoBean layout_info = this.fragment.topIconAdapter.getItem(i).getLayoutInfo();
        ActivityNavigator.openWithBuriedType(this.fragment.getActivity(), layout_info.getNativeRedirect(), layout_info.getUrl(), layout_info.getPageType(), 1, layout_info.getNewsType(), layout_info.getNewsId(), "", "", "", "", false, layout_info.getBuriedType());
        // Same category string as FirstLevelClickListener, so both grids report as one category.
        BehaviourManager.getInstance().getBehaviour().initData(1, "\u751f\u6d3b\u9996\u9875/\u4e00\u7ea7\u5206\u7c7b", this.fragment.topIconAdapter.getItem(i).getTitle());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this.fragment.getActivity());
    }
}
