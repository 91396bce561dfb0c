/*
 * Handles taps on controls inside a dynamic list row: like, author header, share and comment.
 * Every tap first stores its position in the fragment's likePosition, and the like path also
 * updates currentPosition and hasLoaded before delegating to the fragment's praise or
 * cancelPraise. Comment taps either open a detail screen for dynamic items or show a comment
 * detail dialog for item type 0.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class NewsDynamicChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final NewsDynamicFragment fragment;

    NewsDynamicChildClickListener(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, final View view, final int position) {
        fragment.likePosition = position;
        UserDynamicBean.DynamicListBean item;
        switch (view.getId()) {
            case R.id.ll_like:
                // Placeholder accounts get a toast and no like request.
                if (MemberInfo.isPlaceholder()) {
                    AppUtils.showToastStringRes(R.string.account_prohibited);
                    return;
                }
                // A position already in the fragment's pendingPositions is ignored, so repeated
                // taps on the same row do not start a second praise or cancel while that position
                // is pending.
                boolean p = fragment.pendingPositions.contains(position);
                if (p) return;

                fragment.currentPosition = position;
                item = fragment.adapter.getItem(position);
                // hasLoaded holds the item's praise state at tap time and picks the action: a
                // praised item is un-praised, otherwise it is praised.
                fragment.hasLoaded = item.isIs_praise();
                if (fragment.hasLoaded) {
                    fragment.cancelPraise(position);
                } else {
                    fragment.praise(position);
                }
                break;
            case R.id.view_auth_header:
                String uid = fragment.adapter.getItem(position).getMember_name();
                // Opens the author's dynamic page keyed by the item's member name, with 0 as the
                // last argument.
                UserDynamicActivity.start(fragment.getActivity(), uid, 0);
                break;
            case R.id.ll_share:
                fragment.shareItem(position);
                break;
            case R.id.ll_comment:
                // Non-zero item types are dynamics: type 11 opens the dynamic detail and type 12
                // the video detail, both passing true where the plain row click passes false. Any
                // other dynamic type does nothing.
                if (fragment.adapter.getItem(position).getItemType() != 0) {
                    int dynamicType = fragment.adapter.getItem(position).getDynamic_type();
                    if (dynamicType == 11) {
                        DetailNavigator.openDynamicDetail(fragment.getActivity(),
                                fragment.adapter.getItem(position).getDynamic_action_id(), true, position);
                    } else if (dynamicType == 12) {
                        // isPortrait is true when the height does not exceed the width; for
                        // example, width 1920 and height 1080 gives true, and width 1080 and
                        // height 1920 gives false.
                        boolean isPortrait = fragment.adapter.getItem(position).getHeight() <= fragment.adapter.getItem(position).getWidth();
                        DetailNavigator.openDynamicVideoAt(fragment.getActivity(),
                                fragment.adapter.getItem(position).getDynamic_action_id() + "", true, position, isPortrait);

                    }
                } else {
                    item = fragment.adapter.getItem(position);
                    // Changes the adapter item itself: items with zero reviews get a review count
                    // of 1.
                    if (item.getReview_count() == 0) {
                        item.setReview_count(1);
                    }
                    // The dialog combines the signed-in member's head image, nickname and
                    // certification from MemberInfo with the item's review, news and media fields,
                    // and is shown in the child fragment manager so it is tied to this fragment.
                    CommentDetailFragment.newInstanceFromFields(
                            item.getReview_id(),
                            MemberInfo.getHeadImg(),
                            MemberInfo.getNickname(),
                            MemberInfo.getIsCertification(),
                            item.getReview_content(),
                            item.getAction_timestamp(),
                            item.getReview_count(),
                            item.isIs_praise(),
                            item.getNews_id(),
                            item.getNews_type(),
                            item.getNews_title(),
                            item.getThumb(),
                            item.getMember_name(),
                            item.getMedia_status())
                            .show(fragment.getChildFragmentManager());
                }


                break;
        }
    }
}
