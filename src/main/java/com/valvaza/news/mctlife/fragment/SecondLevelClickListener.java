/*
 * Handles taps on the fragment's middle icon grid read from midIconAdapter. It opens the tapped
 * item's target from its layout info through ActivityNavigator, using the fragment's activity
 * field. It then fills the shared behaviour with a second fixed label string and the item's title,
 * and posts it for getActivity().
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.ActivityNavigator;

class SecondLevelClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LifeHomeFragment fragment;

    SecondLevelClickListener(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LayoutConfigMore.LayoutCategoryListBean.LayoutListBean.LayoutInfoBean layoutInfo = this.fragment.midIconAdapter.getItem(position).getLayoutInfo();
        // The fourth argument is always 1 and the four text arguments are always empty, so only
        // the layout info fields change from one icon to the next.
        ActivityNavigator.openWithBuriedType(this.fragment.activity, layoutInfo.getNativeRedirect(), layoutInfo.getUrl(), layoutInfo.getPageType(), 1, layoutInfo.getNewsType(), layoutInfo.getNewsId(), "", "", "", "", false, layoutInfo.getBuriedType());
        // Both calls use the same behaviour instance from BehaviourManager, so initData comes
        // first and postBehaviour second.
        BehaviourManager.getInstance().getBehaviour().initData(1, "\u751f\u6d3b\u9996\u9875/\u4e8c\u7ea7\u5206\u7c7b", this.fragment.midIconAdapter.getItem(position).getTitle());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this.fragment.getActivity());
    }
}
