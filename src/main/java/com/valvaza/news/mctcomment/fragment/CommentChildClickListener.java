/*
 * Handles taps on child views inside rows of a NewsCommentFragment list, choosing an action by the
 * tapped view's id and ignoring any other id. It reads and writes the fragment's package-visible
 * state directly: the adapter, presenter, news id and type, optional item callback and
 * selectedPosition. A like or unlike is applied to the view and the row's bean first and only then
 * sent to the presenter, so the count changes on screen without waiting for the request. Content
 * and name taps go to the fragment's callback or open a comment detail sheet, author taps open a
 * user page, and delete taps open a confirmation whose listener later asks the presenter to
 * delete.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctcomment.entity.Comment;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.event7.ReloadEvent;
import com.valvaza.news.video.util.VideoUtils;

class CommentChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final NewsCommentFragment fragment;

    CommentChildClickListener(NewsCommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Integer countFormat = 1;
        switch (view.getId()) {
            case R.id.tv_like_count:
                // The like view's selected state marks whether the current member has liked the
                // row, and its tag holds the current count as a decimal string; a missing or
                // non-numeric tag makes the parse below throw.
                TextView tv_like_count = (TextView) view;
                // Placeholder accounts get a toast and nothing else changes.
                if (MemberInfo.isPlaceholder()) {
                    AppUtils.showToastStringRes(R.string.account_prohibited);
                    return;
                }

                // While the adapter reports busy the tap is dropped, with no change to view, bean
                // or presenter.
                if (!fragment.commentAdapter.isBusy()) {
                    Integer review_id;
                    Integer like_num;

                    review_id = ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getReview_id();
                    if (tv_like_count.isSelected()) {
                        // Unlike takes the tag count minus one, e.g. tag "5" gives 4; a count of 0
                        // or less shows the praise label instead of a number.
                        like_num = Integer.valueOf(tv_like_count.getTag().toString()) - 1;
                        tv_like_count.setSelected(false);
                        tv_like_count.setTag(like_num + "");
                        if (like_num <= 0) {
                            tv_like_count.setText(AppUtils.getString(R.string.praise));
                        } else {
                            tv_like_count.setText(VideoUtils.formatPlayCount(like_num, countFormat));
                        }
                        ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setSupport_count(like_num);
                        ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setIs_praise(false);
                        // The bean was updated too, so a later rebind of the row keeps the new
                        // count and flag; the request goes out only after the local change.
                        fragment.presenter.cancelPraiseComment(review_id, fragment.newsType);
                        fragment.commentAdapter.removePraise(review_id);

                    } else {
                        // Only a like, not an unlike, shows the praise hint over the view.
                        fragment.praiseHintView.show(tv_like_count);
                        like_num = Integer.valueOf(tv_like_count.getTag().toString()) + 1;
                        tv_like_count.setSelected(true);
                        tv_like_count.setTag(like_num + "");
                        if (like_num <= 0) {
                            tv_like_count.setText(AppUtils.getString(R.string.praise));
                        } else {
                            tv_like_count.setText(VideoUtils.formatPlayCount(like_num, countFormat));
                        }
                        ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setSupport_count(like_num);
                        ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setIs_praise(true);
                        // Liking also sends the comment author's member id, which unliking does
                        // not.
                        fragment.presenter.praiseComment(review_id,
                                ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getMember_id(),
                                fragment.newsType);
                        fragment.commentAdapter.addPraise(review_id);
                    }
                    fragment.commentAdapter.setReplyTarget(tv_like_count, position);
                }
                break;
            case R.id.tv_content:
            case R.id.tv_name:
            case R.id.rv_comment_comment:
            case R.id.ll_comment_comment:
                // A callback set on the fragment takes over the tap; only without one is the
                // detail sheet opened here.
                if (fragment.itemClickCallback != null) {
                    fragment.itemClickCallback.onReviewClick((Comment.ReviewListBean) fragment.commentAdapter.getItem(position));
                } else {
                    boolean noReview = false;
                    // noReview is true only when the row has zero replies, and is passed on to the
                    // detail sheet.
                    if (((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getReview_count() == 0) {
                        noReview = true;
                    }
                    // For the member's own comment, avatar and nickname in the bean are refreshed
                    // from MemberInfo before it is handed on.
                    if (((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getMember_id() == MemberInfo.getMemberId()) {
                        ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setHead_img(MemberInfo.getHeadImg());
                        ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).setNick_name(MemberInfo.getNickName());
                    }

                    // The local variable shadows the field named fragment, so the list fragment is
                    // reached through this.fragment on this line and the next.
                    CommentDetailFragment fragment = CommentDetailFragment.newInstance((Comment.ReviewListBean) this.fragment.commentAdapter.getItem(position), this.fragment.newsId, this.fragment.newsType, noReview);
                    fragment.show(this.fragment.getChildFragmentManager());
                }
                // The tapped position is recorded in either branch.
                fragment.selectedPosition = position;
                break;
            case R.id.view_auth_header:
                UserDynamicActivity.start(fragment.activity, ((Comment.ReviewListBean) fragment.commentAdapter.getItem(position)).getMember_name(), 0);
                // A reload event is posted right after starting the user page.
                ReloadEvent.postReload();
                break;
            case R.id.tv_delete_comment:
                // News type 8 uses a fragment-based delete confirmation; every other type uses a
                // popup anchored on the tapped view. Both listeners keep this handler and the
                // position for the later delete.
                if (fragment.newsType == 8) {
                    CommentDialogHelper.showDeleteConfirmFragment(fragment.getChildFragmentManager(),
                            new SubCommentDeleteConfirmListener(this, position));
                } else {
                    CommentDialogHelper.confirmDeleteComment(view,
                            new DeleteCommentConfirmListener(this, position));
                }
                break;
        }
    }
}
