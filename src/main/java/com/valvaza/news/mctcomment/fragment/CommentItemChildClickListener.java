/*
 * Dispatches taps on child views inside comment list rows by view id. Content and name taps open
 * the reply screen for that row, and the delete button opens a confirm dialog whose listener sends
 * the delete. The like counter toggles the row's praise both locally and through the presenter,
 * and the avatar opens the author's page and posts a reload event. Rows are read from the
 * fragment's adapter by the given position.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.presenter.ReviewManagePresenter;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.event7.ReloadEvent;
import com.valvaza.news.video.util.VideoUtils;

class CommentItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final CommentFragment owner;

    CommentItemChildClickListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_content:
            case R.id.tv_name:
                // 正文和用户昵称点击响应了
                if (owner.commentAdapter.getItem(position).getReview_id() < 0) {
                    return;
                } else {
                    // Type 8 opens the activity without passing the type, as the header and row
                    // listeners also do.
                    if (owner.newsType == 8) {
                        CommentPopEmojiActivity.startWithComment(owner.activity, owner.commentAdapter.getItem(position));
                    } else {
                        CommentPopEmojiActivity.startWithCommentType(owner.activity, owner.newsType, owner.commentAdapter.getItem(position));
                    }
                }
                break;
            case R.id.tv_delete_comment:
                // 删除评论弹窗
                CommentDialogHelper.showDeleteConfirmFragment(owner.getChildFragmentManager(), new CommentDeleteConfirmListener(this, position));
                return;
            case R.id.tv_like_count: {
                // 点赞功能
                TextView tvLike = (TextView) view;
                // When MemberInfo.isPlaceholder is true, only a toast is shown and the counter is
                // left untouched.
                if (MemberInfo.isPlaceholder()) {
                    AppUtils.showToastStringRes(R.string.account_prohibited);
                    return;
                }

                // Same block as the header like: while the adapter is busy or the header flag is
                // set, the tap does nothing.
                if (owner.commentAdapter.isBusy() || owner.headerViewHolder.isTopDeleteEnabled()) {
                    return;
                }

                int reviewId = owner.commentAdapter.getItem(position).getReview_id();
                int count;

                // The selected state of the tapped view, not the row's is_praise field, decides
                // whether this is a like or an unlike.
                if (tvLike.isSelected()) {
                    // 取消点赞
                    tvLike.setSelected(false);
                    // Count comes from the tag string, so unliking at "3" gives 2. That value is
                    // written to the tag, shown through formatPlayCount, and stored in the row
                    // along with is_praise.
                    count = Integer.valueOf(tvLike.getTag().toString());
                    count--;
                    tvLike.setTag(count + "");
                    // Reaching 0 shows the praise label instead of a number.
                    if (count <= 0) {
                        tvLike.setText(AppUtils.getString(R.string.praise));
                    } else {
                        tvLike.setText("" + VideoUtils.formatPlayCount(count, Integer.valueOf(0)));
                    }
                    owner.commentAdapter.getItem(position).setSupport_count(count);
                    owner.commentAdapter.getItem(position).setIs_praise(false);
                    // List rows use typeGallery, while the header and the bottom bar use
                    // typeNormal.
                    owner.presenter.cancelPraiseReview(ReviewManagePresenter.typeGallery,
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
                    owner.commentAdapter.getItem(position).setSupport_count(count);
                    owner.commentAdapter.getItem(position).setIs_praise(true);
                    owner.presenter.praiseReview(ReviewManagePresenter.typeGallery,
                            Integer.valueOf(reviewId), owner.commentAdapter.getItem(position).getMember_id(), owner.newsType);
                    owner.commentAdapter.addPraise(reviewId);
                }

                // Hands the adapter this counter view and its position after the toggle.
                owner.commentAdapter.setReplyTarget((TextView) view, position);
                return;
            }
            case R.id.view_auth_header:
                // 点击头像
                UserDynamicActivity.start(owner.activity, owner.commentAdapter.getItem(position).getMember_name(), 0);
                // Posts a reload after starting the user page.
                ReloadEvent.postReload();
                break;
            default:
                break;
        }
    }
}
