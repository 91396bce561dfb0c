package com.valvaza.news.mctlife.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.ActivityNavigator;

/**
 * Opens the tapped mid-grid icon and records the tap under its own category string.
 */
class SecondLevelClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LifeHomeFragment fragment;

    SecondLevelClickListener(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        LayoutConfigMore.LayoutCategoryListBean.LayoutListBean.LayoutInfoBean layout_info = ((LayoutConfigMore.LayoutCategoryListBean.LayoutListBean) this.fragment.midIconAdapter.getItem(i)).getLayoutInfo();
        // The context is the fragment's activity field, not getActivity().
        ActivityNavigator.openWithBuriedType(this.fragment.activity, layout_info.getNativeRedirect(), layout_info.getUrl(), layout_info.getPageType(), 1, layout_info.getNewsType(), layout_info.getNewsId(), "", "", "", "", false, layout_info.getBuriedType());
        // initData must precede postBehaviour so the posted record carries this category and
        // title.
        BehaviourManager.getInstance().getBehaviour().initData(1, "\u751f\u6d3b\u9996\u9875/\u4e8c\u7ea7\u5206\u7c7b", ((LayoutConfigMore.LayoutCategoryListBean.LayoutListBean) this.fragment.midIconAdapter.getItem(i)).getTitle());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this.fragment.getActivity());
    }
}
