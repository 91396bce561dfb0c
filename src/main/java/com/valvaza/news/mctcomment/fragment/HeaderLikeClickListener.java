/*
 * Toggles the like on the header comment when its counter is tapped. It updates the counter text
 * and tag, the presenter, the adapter's praise set and the bottom bar button, then sets the header
 * flag and posts the like state.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.presenter.ReviewManagePresenter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.video.util.VideoUtils;

class HeaderLikeClickListener implements android.view.View.OnClickListener {
    final CommentFragment owner;

    HeaderLikeClickListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        int reviewId;
        int count;
        // 点赞
        TextView tvLike = (TextView) view;
        // When MemberInfo.isPlaceholder is true, only a toast is shown.
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }

        // The flag set at the end of this method makes later taps return here while it stays set.
        if (owner.commentAdapter.isBusy() || owner.headerViewHolder.isTopDeleteEnabled()) {
            return;
        }

        reviewId = owner.comment.getReview_id();

        // 点赞功能
        if (tvLike.isSelected()) {
            // 取消点赞
            tvLike.setSelected(false);
            // Count comes from the tag string, so unliking at "1" gives 0 and shows the praise
            // label. The tag must be numeric or Integer.valueOf throws.
            count = Integer.valueOf(tvLike.getTag().toString());
            count--;
            tvLike.setTag(count + "");
            if (count <= 0) {
                tvLike.setText(AppUtils.getString(R.string.praise));
            } else {
                tvLike.setText("" + VideoUtils.formatPlayCount(count, Integer.valueOf(0)));
            }
            // Header likes use typeNormal and list rows use typeGallery.
            owner.presenter.cancelPraiseReview(ReviewManagePresenter.typeNormal,
                    Integer.valueOf(reviewId), owner.newsType);
            owner.commentAdapter.removePraise(reviewId);
        } else {
            owner.likeHintView.show(tvLike);

            // 点赞
            tvLike.setSelected(true);
            count = Integer.valueOf(tvLike.getTag().toString());
            count++;
            tvLike.setTag(count + "");
            tvLike.setText("" + VideoUtils.formatPlayCount(count, Integer.valueOf(0)));
            owner.presenter.praiseReview(ReviewManagePresenter.typeNormal,
                    Integer.valueOf(reviewId), owner.comment.getMember_id(), owner.newsType);
            owner.commentAdapter.addPraise(reviewId);
        }

        // 是否点赞了
        owner.mCommentDetailBottomBarLayout.setLikeButtonStatus(tvLike.isSelected());
        // Setting this flag blocks further like taps from the header, the rows and the bottom bar
        // until it is cleared.
        owner.headerViewHolder.setTopDeleteEnabled(true);
        owner.postLikeStatus(tvLike.isSelected());
    }
}
