/*
 * Binds the views of the comment header holder. The constructor looks up eleven required views
 * inside the given source view by resource id, casts each one to its declared type and stores it
 * in the matching holder field. unbind later clears those same fields. Construct one per inflated
 * header before any holder field is read, and call unbind at most once.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.AuthHeaderView;

public class CommentFragment$CommentHeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private CommentFragment.CommentHeaderViewHolder target;

  @UiThread
  public CommentFragment$CommentHeaderViewHolder_ViewBinding(
      CommentFragment.CommentHeaderViewHolder target, View source) {
    this.target = target;

    // ButterKnife throws here, naming the field, if the id is absent from source or the view has
    // another type. A header layout that lacks any one of these ids therefore stops construction.
    target.mAuthHeaderView = Utils.findRequiredViewAsType(source, R.id.view_auth_header, "field 'mAuthHeaderView'", AuthHeaderView.class);
    target.mTvCommentUserName = Utils.findRequiredViewAsType(source, R.id.tv_comment_name, "field 'mTvCommentUserName'", TextView.class);
    target.mTvCommentContent = Utils.findRequiredViewAsType(source, R.id.tv_comment_content, "field 'mTvCommentContent'", TextView.class);
    target.mTvCommentTime = Utils.findRequiredViewAsType(source, R.id.tv_comment_time, "field 'mTvCommentTime'", TextView.class);
    target.mTvCommentLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_like_count, "field 'mTvCommentLikeCount'", TextView.class);
    target.mRlCommentNews = Utils.findRequiredViewAsType(source, R.id.rl_newscontent, "field 'mRlCommentNews'", RelativeLayout.class);
    target.mIvNewIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_icon, "field 'mIvNewIcon'", ImageView.class);
    target.mTvNewsContent = Utils.findRequiredViewAsType(source, R.id.tv_news_content, "field 'mTvNewsContent'", TextView.class);
    target.mLlDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'mLlDelete'", LinearLayout.class);
    target.mTvCommentTopDelete = Utils.findRequiredViewAsType(source, R.id.tv_comment_top_delete, "field 'mTvCommentTopDelete'", TextView.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment.CommentHeaderViewHolder target = this.target;
    // A second call finds target already null and throws, rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the holder no longer keeps the header's views reachable through
    // itself.
    target.mAuthHeaderView = null;
    target.mTvCommentUserName = null;
    target.mTvCommentContent = null;
    target.mTvCommentTime = null;
    target.mTvCommentLikeCount = null;
    target.mRlCommentNews = null;
    target.mIvNewIcon = null;
    target.mTvNewsContent = null;
    target.mLlDelete = null;
    target.mTvCommentTopDelete = null;
    target.rlParent = null;
  }
}
