/*
 * Binds the fragment's list and bottom bar. The constructor finds both required views in the
 * source view by id and assigns them to the fragment's fields, and unbind nulls them again. A
 * second unbind throws because target has already been cleared.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctcomment.widget.CommentDetailBottomBarLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is missing or has another view type, so the fragment's layout
    // must contain both views.
    target.mRvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'mRvComment'", RecyclerView.class);
    target.mCommentDetailBottomBarLayout = Utils.findRequiredViewAsType(source, R.id.layout_comment_bar, "field 'mCommentDetailBottomBarLayout'", CommentDetailBottomBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvComment = null;
    target.mCommentDetailBottomBarLayout = null;
  }
}
