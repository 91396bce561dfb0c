/*
 * Handles taps on a bottom icon grid whose adapter is given at construction, not read from the
 * fragment. It opens the tapped item's target from its layout info through ActivityNavigator, then
 * records a behaviour event with a third fixed label string and the item's title, and posts it.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.life.adapter.BottomIconAdapter;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.ActivityNavigator;

class SpecialFunctionClickListener implements BaseQuickAdapter.OnItemClickListener {
    final BottomIconAdapter adapter;
    final LifeHomeFragment fragment;

    SpecialFunctionClickListener(LifeHomeFragment lifeHomeFragment, BottomIconAdapter bottomIconAdapter) {
        this.fragment = lifeHomeFragment;
        this.adapter = bottomIconAdapter;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        LayoutConfigMore.LayoutCategoryListBean.LayoutListBean.LayoutInfoBean layoutInfo = this.adapter.getItem(position).getLayoutInfo();
        // The fourth argument is always 1 and the four text arguments are always empty. Redirect,
        // url, page type, news type, news id and buried type come from the item.
        ActivityNavigator.openWithBuriedType(this.fragment.activity, layoutInfo.getNativeRedirect(), layoutInfo.getUrl(), layoutInfo.getPageType(), 1, layoutInfo.getNewsType(), layoutInfo.getNewsId(), "", "", "", "", false, layoutInfo.getBuriedType());
        // The event is filled and then posted on the same behaviour instance from
        // BehaviourManager, so the two calls must keep this order.
        BehaviourManager.getInstance().getBehaviour().initData(1, "\u751f\u6d3b\u9996\u9875/\u7279\u8272\u529f\u80fd", this.adapter.getItem(position).getTitle());
        BehaviourManager.getInstance().getBehaviour().postBehaviour(this.fragment.getActivity());
    }
}
