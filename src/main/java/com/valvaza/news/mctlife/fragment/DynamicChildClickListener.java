/*
 * Routes taps on the child views of a feed item by view id. The comment area opens either a
 * comment detail sheet or a dynamic detail or video screen. The like area toggles praise, share
 * goes to the fragment, the author header opens that member's dynamics page, and the top title
 * pushes NewsDynamicTopFragment into flContainer. Items are read from the fragment's feedAdapter,
 * and the praise path shares pendingPraisePositions and lastPraisePosition with the fragment.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.LazyLoadFragment;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctnews.list.fragment.NewsDynamicTopFragment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class DynamicChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LifeHomeFragment fragment;

    DynamicChildClickListener(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        boolean landscape = false;
        switch (view.getId()) {
            case R.id.ll_comment:
                // Items of data type 0 open a comment detail built from their review fields plus
                // the current member's avatar, nickname and certification. Other types are chosen
                // by dynamic_type below.
                if (this.fragment.feedAdapter.getDataType(position) == 0) {
                    UserDynamicBean.DynamicListBean dynamicListBean = this.fragment.feedAdapter.getDynamic(position);
                    // A review count of 0 is raised to 1 before it is passed on.
                    if (dynamicListBean.getReview_count() == 0) {
                        dynamicListBean.setReview_count(1);
                    }
                    CommentDetailFragment.newInstanceFromFields(dynamicListBean.getReview_id(), MemberInfo.getHeadImg(), MemberInfo.getNickname(), MemberInfo.getIsCertification(), dynamicListBean.getReview_content(), dynamicListBean.getAction_timestamp(), dynamicListBean.getReview_count(), dynamicListBean.isIs_praise(), dynamicListBean.getNews_id(), dynamicListBean.getNews_type(), dynamicListBean.getNews_title(), dynamicListBean.getThumb(), dynamicListBean.getMember_name(), dynamicListBean.getMedia_status()).show(this.fragment.getChildFragmentManager());
                    return;
                }
                // Only dynamic types 11 and 12 react: 11 opens the dynamic detail and 12 opens the
                // video player. Any other type does nothing.
                int dynamicType = this.fragment.feedAdapter.getDynamic(position).getDynamic_type();
                if (dynamicType != 11) {
                    if (dynamicType != 12) {
                        return;
                    }
                    // landscape is true when the video is not taller than wide, e.g. 1280x720 or square.
                    if (this.fragment.feedAdapter.getDynamic(position).getHeight() <= this.fragment.feedAdapter.getDynamic(position).getWidth()) {
                        landscape = true;
                    }
                    // The action id is turned into a String by joining it to an empty string,
                    // while the detail call below passes it unchanged.
                    DetailNavigator.openDynamicVideoAt(this.fragment.getActivity(), "" + this.fragment.feedAdapter.getDynamic(position).getDynamic_action_id(), true, position, landscape);
                    return;
                }
                DetailNavigator.openDynamicDetail(this.fragment.getActivity(), this.fragment.feedAdapter.getDynamic(position).getDynamic_action_id(), true, position);
                return;
            case R.id.ll_like:
                // Placeholder members get a toast and cannot praise.
                if (MemberInfo.isPlaceholder()) {
                    AppUtils.showToastStringRes(R.string.account_prohibited);
                    return;
                } else if (this.fragment.pendingPraisePositions.contains(Integer.valueOf(position))) {
                    return;
                } else {
                    // The position is recorded before the request, and the item's current
                    // is_praise picks between cancelling and praising.
                    this.fragment.lastPraisePosition = position;
                    if (this.fragment.feedAdapter.getDynamic(position).isIs_praise()) {
                        this.fragment.cancelPraise(position);
                        return;
                    } else {
                        this.fragment.praiseDynamic(position);
                        return;
                    }
                }
            case R.id.ll_share:
                this.fragment.shareDynamic(position);
                return;
            case R.id.rl_item_top_title:
                // The back stack entry lets Back pop the top fragment. commitAllowingStateLoss
                // lets the commit go through after state is saved, but then the change may be lost
                // on restore.
                FragmentTransaction beginTransaction = this.fragment.getChildFragmentManager().beginTransaction();
                beginTransaction.replace(R.id.flContainer, new NewsDynamicTopFragment()).addToBackStack(LazyLoadFragment.TAG);
                beginTransaction.commitAllowingStateLoss();
                return;
            case R.id.view_auth_header:
                UserDynamicActivity.start(this.fragment.getActivity(), this.fragment.feedAdapter.getDynamic(position).getMember_name(), 0);
                return;
            default:
                return;
        }
    }
}
