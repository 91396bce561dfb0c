/*
 * Connects ReleaseActivity's view fields to the views inside a given root and later removes those
 * links. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. It also attaches click listeners to the back button, the video delete
 * icon and the location row. unbind reverses this: it nulls every field and detaches the three
 * listeners, and it may run only once per binding.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.VoiceEditText;
import com.valvaza.news.mctrelease.widget.FocusTextView;

public class ReleaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a second unbind call is detected.
   */
  private ReleaseActivity target;

  /**
   * The back, video-delete and location views are kept here only so unbind can remove their click
   * listeners; the location row has no field on the target at all.
   */
  private View backView;

  private View videoDeleteView;

  private View locationView;

  @UiThread
  public ReleaseActivity_ViewBinding(ReleaseActivity target, View source) {
    this.target = target;

    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    // findRequiredView throws an IllegalStateException that quotes the description text when the
    // id is absent, so a layout lacking any of these ids fails at bind time rather than later.
    View view = Utils.findRequiredView(source, R.id.ivBack, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    backView = view;
    // Each listener is given both this binding and the target, so the click work has access to the
    // activity.
    view.setOnClickListener(new ReleaseViewClickListener(this, target));
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    target.mEditTitle = Utils.findRequiredViewAsType(source, R.id.edit_title, "field 'mEditTitle'", VoiceEditText.class);
    target.mTitleLine = Utils.findRequiredView(source, R.id.titleLine, "field 'mTitleLine'");
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", VoiceEditText.class);
    target.mRlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'mRlVideo'", RelativeLayout.class);
    target.mIvThumb = Utils.findRequiredViewAsType(source, R.id.iv_video_thumb, "field 'mIvThumb'", ImageView.class);
    View view1 = Utils.findRequiredView(source, R.id.iv_video_delete, "field 'mIvVideoDelete' and method 'onClick'");
    target.mIvVideoDelete = Utils.castView(view1, R.id.iv_video_delete, "field 'mIvVideoDelete'", ImageView.class);
    videoDeleteView = view1;
    view1.setOnClickListener(new ReleaseButtonClickListener(this, target));
    target.mRecycleContent = Utils.findRequiredViewAsType(source, R.id.recycle_content, "field 'mRecycleContent'", RecyclerView.class);
    target.mIvLocationArrow = Utils.findRequiredViewAsType(source, R.id.iv_location_right_arrow, "field 'mIvLocationArrow'", ImageView.class);
    target.mTvLocationTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_title, "field 'mTvLocationTitle'", TextView.class);
    target.mTvLocationContent = Utils.findRequiredViewAsType(source, R.id.tv_location_content, "field 'mTvLocationContent'", TextView.class);
    target.mLlTypeContent = Utils.findRequiredViewAsType(source, R.id.ll_release_type_content, "field 'mLlTypeContent'", LinearLayout.class);
    target.mRlTips = Utils.findRequiredViewAsType(source, R.id.rl_tips, "field 'mRlTips'", RelativeLayout.class);
    target.mLlAlert = Utils.findRequiredViewAsType(source, R.id.ll_release_alert, "field 'mLlAlert'", LinearLayout.class);
    target.mTvAlert = Utils.findRequiredViewAsType(source, R.id.tv_release_alert, "field 'mTvAlert'", FocusTextView.class);
    // The location row is looked up only for its click handler and is never stored on the target,
    // so the earlier local variable is simply reused.
    view = Utils.findRequiredView(source, R.id.rl_location, "method 'onClick'");
    locationView = view;
    view.setOnClickListener(new ReleaseIconClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseActivity target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlParent = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mTvSend = null;
    target.mEditTitle = null;
    target.mTitleLine = null;
    target.mScrollView = null;
    target.mEditContent = null;
    target.mRlVideo = null;
    target.mIvThumb = null;
    target.mIvVideoDelete = null;
    target.mRecycleContent = null;
    target.mIvLocationArrow = null;
    target.mTvLocationTitle = null;
    target.mTvLocationContent = null;
    target.mLlTypeContent = null;
    target.mRlTips = null;
    target.mLlAlert = null;
    target.mTvAlert = null;

    // The three listener views were all assigned in the constructor, so they are non-null on the
    // first unbind and are cleared after the target fields.
    backView.setOnClickListener(null);
    backView = null;
    videoDeleteView.setOnClickListener(null);
    videoDeleteView = null;
    locationView.setOnClickListener(null);
    locationView = null;
  }
}
