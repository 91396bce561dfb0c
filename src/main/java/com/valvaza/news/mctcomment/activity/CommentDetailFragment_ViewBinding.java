/*
 * Fills the four view fields of CommentDetailFragment from an inflated layout and clears them
 * again on unbind. The constructor looks up each view by id with findRequiredViewAsType, which
 * fails with the given field description if the view is missing or of the wrong type.
 */
package com.valvaza.news.mctcomment.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class CommentDetailFragment_ViewBinding implements Unbinder {
  private CommentDetailFragment target;

  @UiThread
  public CommentDetailFragment_ViewBinding(CommentDetailFragment target, View source) {
    this.target = target;

    target.mFlCommentCommentContent = Utils.findRequiredViewAsType(source, R.id.fl_comment_comment_content, "field 'mFlCommentCommentContent'", FrameLayout.class);
    target.mTvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mTvReplyCount'", TextView.class);
    target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
    target.mRlReplayContent = Utils.findRequiredViewAsType(source, R.id.rl_replay_content, "field 'mRlReplayContent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailFragment target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlCommentCommentContent = null;
    target.mTvReplyCount = null;
    target.mIbtnBack = null;
    target.mRlReplayContent = null;
  }
}
