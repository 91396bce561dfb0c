/*
 * Handles taps on a whole comment row: hands the row to the fragment's callback if one is set,
 * otherwise opens a comment detail sheet, then records the position and updates the video-detail
 * guide state. It follows the same path as the content tap in the child-click handler, without the
 * account and busy checks.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctutils.MemberInfo;

class CommentItemClickListener2 implements BaseQuickAdapter.OnItemClickListener {
    final NewsCommentFragment fragment;

    CommentItemClickListener2(NewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // A negative position is ignored before any adapter lookup.
        if (position < 0) {
            return;
        }
        if (fragment.itemClickCallback != null) {
            fragment.itemClickCallback.onReviewClick((Comment.ReviewListBean) fragment.commentAdapter.getItem(position));
        } else {
            boolean noReview = ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getReview_count() == 0;

            // Own comments get the current avatar and nickname before the sheet is built.
            if (((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getMember_id() == MemberInfo.getMemberId()) {
                ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setHead_img(MemberInfo.getHeadImg());
                ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setNick_name(MemberInfo.getNickName());
            }

            // The local fragment shadows the field, hence this.fragment here and below.
            CommentDetailFragment fragment = CommentDetailFragment.newInstance((Comment.ReviewListBean) this.fragment.commentAdapter.getItem(position), this.fragment.newsId, this.fragment.newsType, noReview);
            fragment.show(this.fragment.getChildFragmentManager());
        }
        fragment.selectedPosition = position;
        // The guide update runs after every accepted tap, whichever branch ran.
        GuidePopHelper.getInstance().updateGuideState(fragment.getActivity(),
                4098, false, "guide_pop_video_detail");
    }
}
