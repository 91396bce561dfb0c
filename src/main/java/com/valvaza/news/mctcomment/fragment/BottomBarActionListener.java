/*
 * Reacts to the comment detail bottom bar for one CommentFragment, using that fragment's header
 * like counter, adapter, presenter and comment. A like toggle updates the header counter's text
 * and tag, asks the presenter to praise or cancel, mirrors the change in the adapter, then sets
 * the header block flag and posts the like state. The face button asks for storage permission
 * before sharing, and the other buttons open CommentPopEmojiActivity.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.presenter.ReviewManagePresenter;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.widget.CommentDetailBottomBarLayout;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class BottomBarActionListener implements CommentDetailBottomBarLayout.OnCommentBarClickListener {
    final CommentFragment fragment;

    BottomBarActionListener(CommentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeStateChanged(View view, boolean liked) {
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            // The bar has already flipped its own selected state, so it is set back to match the
            // unchanged counter.
            view.setSelected(!liked);
            return;
        }

        // The second flag is set to true at the end of this branch, so later taps are refused
        // while it stays set.
        if (fragment.commentAdapter.isBusy() || fragment.headerViewHolder.isTopDeleteEnabled()) {
            view.setSelected(!liked);
        } else {
            int count;
            TextView tvLike = fragment.headerViewHolder.mTvCommentLikeCount;

            if (liked) {
                fragment.likeHintView.show(tvLike);

                tvLike.setSelected(true);
                // The tag holds the count as a decimal string: "4" becomes 5 in both tag and text,
                // and a non-numeric tag makes Integer.valueOf throw.
                count = Integer.valueOf(tvLike.getTag().toString());
                count++;
                tvLike.setTag(count + "");
                tvLike.setText(count + "");
                fragment.presenter.praiseReview(ReviewManagePresenter.typeNormal,
                        Integer.valueOf(fragment.comment.getReview_id()), fragment.comment.getMember_id(), fragment.newsType);
                fragment.commentAdapter.addPraise(fragment.comment.getReview_id());
            } else {
                tvLike.setSelected(false);
                count = Integer.valueOf(tvLike.getTag().toString());
                count--;
                tvLike.setTag(count + "");
                // A drop from 1 to 0 shows the praise label rather than "0".
                if (count <= 0) {
                    tvLike.setText(AppUtils.getString(R.string.praise));
                } else {
                    tvLike.setText(count + "");
                }
                fragment.presenter.cancelPraiseReview(ReviewManagePresenter.typeNormal,
                        Integer.valueOf(fragment.comment.getReview_id()), fragment.newsType);
                fragment.commentAdapter.removePraise(fragment.comment.getReview_id());
            }

            fragment.headerViewHolder.setTopDeleteEnabled(true);
            fragment.postLikeStatus(tvLike.isSelected());
        }
    }

    @Override
    public void onFaceClick(View view) {
        fragment.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"},
                new StoragePermissionCallback(this));
    }

    @Override
    public void onVoiceClick(View view) {
        if (fragment.newsType == 8) {
            CommentPopEmojiActivity.startWithComment(fragment.activity, fragment.comment);
        } else {
            CommentPopEmojiActivity.startWithCommentType(fragment.activity, fragment.newsType, fragment.comment);
        }
    }

    @Override
    public void onShareClick(View view) {
        // Differs from onCommentClick only by the last argument, 2 here and 1 there.
        CommentPopEmojiActivity.startWithCommentView(fragment.activity, fragment.newsType, fragment.comment, 2);
    }

    @Override
    public void onCommentClick(View view) {
        CommentPopEmojiActivity.startWithCommentView(fragment.activity, fragment.newsType, fragment.comment, 1);
    }
}
