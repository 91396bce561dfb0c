/*
 * Binds VideoPreviewActivity's five view fields from the source layout in the constructor and
 * nulls them again in unbind; no click listeners are attached here.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VideoPreviewActivity_ViewBinding implements Unbinder {
  private VideoPreviewActivity target;

  @UiThread
  public VideoPreviewActivity_ViewBinding(VideoPreviewActivity target, View source) {
    this.target = target;

    target.mRlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'mRlParent'", RelativeLayout.class);
    target.mRlHead = Utils.findRequiredViewAsType(source, R.id.rlHead, "field 'mRlHead'", RelativeLayout.class);
    // mViewMask is declared as a plain View, so findRequiredView is used with no type cast.
    target.mViewMask = Utils.findRequiredView(source, R.id.view_mask, "field 'mViewMask'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mVideoPreview = Utils.findRequiredViewAsType(source, R.id.video_preview, "field 'mVideoPreview'", VideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPreviewActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlParent = null;
    target.mRlHead = null;
    target.mViewMask = null;
    target.mIvBack = null;
    target.mVideoPreview = null;
  }
}
