/*
 * Handles taps on MineFragment's common tools by reading the type id of the tapped entity in
 * commonToolAdapter and branching on it. Most branches first initialise and post a behaviour entry
 * under "我的" and log a tracking event. They then either open a screen directly or, for a
 * logged-out member, store a per-tool code in mineFragment.pendingAction and open SMS login.
 * Placeholder accounts get the account-prohibited toast for the recharge and media-apply tools.
 * Type ids without a case do nothing.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mcthotevent.activity.HotEventActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctmine.activity.FavoriteActivity;
import com.valvaza.news.mctmine.model.MineCommonToolEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class MineToolClickListener extends BaseQuickAdapter.OnSingleItemClickListener {
    final MineFragment mineFragment;

    MineToolClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // position indexes the adapter's data list, so it must lie within its size, and that item
        // must be a MineCommonToolEntity for the cast to succeed.
        switch (((MineCommonToolEntity) mineFragment.commonToolAdapter.getData().get(position)).getTypeId()) {
            // Recharge checks only for a placeholder account, not for login. It opens the page
            // built from the UrlManager H5 base URL plus /rechargeIndex.
            case 4097:
                if (MemberInfo.isPlaceholder()) {
                    AppUtils.showToastStringRes(R.string.account_prohibited);
                    return;
                }
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","手机充值");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                LifeItemActivity.startWithTitle(mineFragment.getContext(), AppUtils.getString(R.string.phone_recharge), UrlManager.getInstance().getH5Url() + "/rechargeIndex");
                return;
            case 4098:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","自媒体申请");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_wemediaapply");
                // The placeholder test comes before the login test, so a placeholder account never
                // reaches SMS login. Its behaviour and tracking calls have already been sent by
                // then, though.
                if (!MemberInfo.isPlaceholder()) {
                    if (!MemberInfo.isLogin()) {
                        // pendingAction is set before openSmsLogin, so the code is already in
                        // place when login opens.
                        mineFragment.pendingAction = 6;
                        mineFragment.openSmsLogin();
                    } else {
                        mineFragment.openWeMediaApply();
                    }
                } else {
                    AppUtils.showToastStringRes(R.string.account_prohibited);
                    return;
                }
                return;
            case 4099:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","热门活动");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_popularevents");
                // Hot events opens with no login or placeholder check, as does the favorites case
                // below.
                mineFragment.startActivity(new Intent(mineFragment.getContext(), HotEventActivity.class));
                return;
            case 4101:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","历史");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_history");
                if (!MemberInfo.isLogin()) {
                    // History uses pending code 1. Each login-gated tool has its own code: 6, 1,
                    // 5, 8 and 9.
                    mineFragment.pendingAction = 1;
                    mineFragment.openSmsLogin();
                } else {
                    mineFragment.openHistory();
                }
                return;
            case 4102:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","用户动态");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_userfeed");
                if (!MemberInfo.isLogin()) {
                    mineFragment.pendingAction = 5;
                    mineFragment.openSmsLogin();
                } else {
                    mineFragment.openUserDynamic();
                }
                return;
            case 4104:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","收藏");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_collect");
                mineFragment.startActivity(new Intent(mineFragment.getContext(), FavoriteActivity.class));
                return;
            case 4105:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","账单");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_bill");
                if (!MemberInfo.isLogin()) {
                    mineFragment.pendingAction = 8;
                    mineFragment.openSmsLogin();
                } else {
                    mineFragment.openBillList();
                }
                return;
            case 4112:
                BehaviourManager.getInstance().getBehaviour().initData(1,"我的","钱包");
                BehaviourManager.getInstance().getBehaviour().postBehaviour(mineFragment.getActivity());
                BehaviourTracker.onEvent(mineFragment.getActivity(),"page_wallet");
                if (!MemberInfo.isLogin()) {
                    mineFragment.pendingAction = 9;
                    mineFragment.openSmsLogin();
                } else {
                    // Wallet opens through openCoupons with argument 0.
                    mineFragment.openCoupons(0);
                }
                return;
            // Any type id not listed above is ignored without tracking.
            default:
                return;
        }
    }
}
