/*
 * Switches the user page's toolbar views as the app bar scrolls. Without user info, the toolbar
 * name, release button and back icon are hidden. Fully expanded hides the top items. Fully
 * collapsed shows the top option row and name, and shows release only when this page's member name
 * matches MemberInfo's. In between, each toolbar copy appears once the scroll offset passes the
 * measured position of its in-page counterpart.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.valvaza.news.mctbase.widget.AppBarOffsetListener;
import com.valvaza.news.mctutils.MemberInfo;

class UserDynamicAppBarListener extends AppBarOffsetListener {

    final UserDynamicActivity activity;

    UserDynamicAppBarListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarState state, int verticalOffset) {
        // Without user info, every toolbar item stays hidden, including the back icon, whatever
        // the scroll state.
        if (activity.userInfo == null || activity.userInfo.getMember() == null) {
            activity.tvTopUserName.setVisibility(View.GONE);
            activity.tvToolbarRelease.setVisibility(View.GONE);
            activity.ivBack.setVisibility(View.GONE);
            return;
        }
        activity.ivBack.setVisibility(View.VISIBLE);
        // Any state that is neither EXPANDED nor COLLAPSED falls through to the measured-offset
        // branch below.
        if (state == AppBarState.EXPANDED) {
            //展开
            activity.tvTopUserName.setVisibility(View.GONE);
            activity.tvToolbarRelease.setVisibility(View.GONE);
            activity.llOptionTop.setVisibility(View.GONE);
            activity.viewOptionTopLine.setVisibility(View.GONE);
        } else if (state == AppBarState.COLLAPSED) {
            //折叠
            activity.llOptionTop.setVisibility(View.VISIBLE);
            activity.viewOptionTopLine.setVisibility(View.VISIBLE);
            activity.tvTopUserName.setVisibility(View.VISIBLE);
            if (activity.userInfo != null && activity.userInfo.getMember() != null) {
                // When collapsed, release depends only on whether the page's member name equals
                // the one from MemberInfo.
                if (!activity.userInfo.getMember().getMember_name().equals(MemberInfo.getMemberName())) {
                    activity.tvToolbarRelease.setVisibility(View.GONE);
                } else {
                    activity.tvToolbarRelease.setVisibility(View.VISIBLE);
                }
            } else {
                activity.tvToolbarRelease.setVisibility(View.VISIBLE);
            }
        } else {
            //中间
            int offset = appBarLayout.getTotalScrollRange();
            int llOptionHeight = activity.llOption.getMeasuredHeight();
            // The bottom edges of the in-page name and release views are their top plus measured
            // height. The scroll offset is compared against these to decide when the toolbar
            // copies appear.
            int tvUserNameBottom = activity.tvUserName.getTop() + activity.tvUserName.getMeasuredHeight();
            int tvReleaseDynamicBottom = activity.tvReleaseDynamic.getTop() + activity.tvReleaseDynamic.getMeasuredHeight();

            int positionOffset = Math.abs(verticalOffset);
            // The difference is the scroll left before full collapse. For example, with a range of
            // 600 and an option row of 120, the top row is hidden at offset 400 (200 left) and
            // shown at 480 (120 left).
            if (offset - positionOffset > llOptionHeight) {
                activity.llOptionTop.setVisibility(View.GONE);
                activity.viewOptionTopLine.setVisibility(View.GONE);
            } else {
                activity.llOptionTop.setVisibility(View.VISIBLE);
                activity.viewOptionTopLine.setVisibility(View.VISIBLE);
            }

            //top名称设置
            if (positionOffset > tvUserNameBottom) {
                // The toolbar name shows only after the in-page name's bottom edge has scrolled
                // out; for example, with a bottom of 250 it is shown at offset 251 and hidden at
                // 250.
                activity.tvTopUserName.setVisibility(View.VISIBLE);
            } else {
                activity.tvTopUserName.setVisibility(View.GONE);
            }

            //发布动态设置
            if (activity.userInfo != null && activity.userInfo.getMember() != null) {
                // Release shows only on the member's own page and only after the in-page release
                // view has scrolled past. For example, with a bottom of 300 it is visible at
                // offset 301.
                if (activity.userInfo.getMember().getMember_name().equals(MemberInfo.getMemberName())
                        && positionOffset > tvReleaseDynamicBottom) {
                    activity.tvToolbarRelease.setVisibility(View.VISIBLE);
                } else {
                    activity.tvToolbarRelease.setVisibility(View.GONE);
                }
            } else {
                activity.tvToolbarRelease.setVisibility(View.GONE);
            }
        }
    }
}
