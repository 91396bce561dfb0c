/*
 * Handles icon taps inside one LifeTopIconFragment page. It reads the tapped item from that
 * fragment's topIconAdapter and opens its target through ActivityNavigator. It then records a
 * behaviour event with the same label string that FirstLevelClickListener uses, so both grids
 * report under one label.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.ActivityNavigator;

class TopIconClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LifeTopIconFragment fragment;

    TopIconClickListener(LifeTopIconFragment lifeTopIconFragment) {
        this.fragment = lifeTopIconFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LayoutConfigMore.LayoutCategoryListBean.LayoutListBean.LayoutInfoBean layoutInfo = this.fragment.topIconAdapter.getItem(position).getLayoutInfo();
        // The fourth argument is always 1 and the four text arguments are always empty. Only the
        // fields from the item's layout info differ between icons.
        ActivityNavigator.openWithBuriedType(this.fragment.getActivity(), layoutInfo.getNativeRedirect(), layoutInfo.getUrl(), layoutInfo.getPageType(), 1, layoutInfo.getNewsType(), layoutInfo.getNewsId(), "", "", "", "", false, layoutInfo.getBuriedType());
        // initData fills the shared behaviour from BehaviourManager before postBehaviour sends it
        // for the fragment's activity, so the order of the two calls matters.
        BehaviourManager.getInstance().getBehaviour().initData(1, "\u751f\u6d3b\u9996\u9875/\u4e00\u7ea7\u5206\u7c7b", this.fragment.topIconAdapter.getItem(position).getTitle());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this.fragment.getActivity());
    }
}
