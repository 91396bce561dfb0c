/*
 * Binds the notice detail activity's back image, title, time, content and content layout from a
 * source view, and puts a click listener built from this binding and the activity on the back
 * view. unbind clears those fields and removes that listener, and may run only once.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity activity;
  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View backView;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.activity = target;
    // One lookup serves both the field and the click handler, so the error description names both
    // if the view is missing.
    View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    this.backView = view;
    view.setOnClickListener(new NoticeDetailDebouncingClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llyaoutContent = Utils.findRequiredViewAsType(source, R.id.llayout_content, "field 'llyaoutContent'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity target = this.activity;
    if(target != null) {
      this.activity = null;
      target.ivBack = null;
      target.tvTitle = null;
      target.llyaoutContent = null;
      target.tvTime = null;
      target.tvContent = null;
      // Removing the listener before dropping backView means the view no longer holds the listener
      // that was given this binding and the activity.
      this.backView.setOnClickListener(null);
      this.backView = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
