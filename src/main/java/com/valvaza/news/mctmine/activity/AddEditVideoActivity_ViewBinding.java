/*
 * Binds each of the eleven annotated views of AddEditVideoActivity: the constructor looks each one
 * up in the given root and stores it in the activity's field, and unbind sets those same fields
 * back to null. One binder serves one bind and unbind pair; a second unbind throws.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctvideo.widget.EditVideoJZVideoPlayerMore;

public class AddEditVideoActivity_ViewBinding implements Unbinder {
  private AddEditVideoActivity target;

  @UiThread
  public AddEditVideoActivity_ViewBinding(AddEditVideoActivity target, View source) {
    this.target = target;

    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_canel, "field 'mTvCancel'", TextView.class);
    target.mTvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mTvPost'", TextView.class);
    target.mTvUploadDesc = Utils.findRequiredViewAsType(source, R.id.tv_upload_desc, "field 'mTvUploadDesc'", TextView.class);
    target.mRlUploadVideoView = Utils.findRequiredViewAsType(source, R.id.rl_upload_video_view, "field 'mRlUploadVideoView'", RelativeLayout.class);
    target.mLlToUploadVideo = Utils.findRequiredViewAsType(source, R.id.ll_to_upload_video, "field 'mLlToUploadVideo'", LinearLayout.class);
    target.mLlToCancelUploadVideo = Utils.findRequiredViewAsType(source, R.id.ll_to_cancel_upload_video, "field 'mLlToCancelUploadVideo'", LinearLayout.class);
    target.mTvUploadingPercent = Utils.findRequiredViewAsType(source, R.id.tv_uploading_percent, "field 'mTvUploadingPercent'", TextView.class);
    target.mTvCancelUploadDesc = Utils.findRequiredViewAsType(source, R.id.tv_cancel_upload_desc, "field 'mTvCancelUploadDesc'", TextView.class);
    target.mNewsVideoJZVideoPlayerMore = Utils.findRequiredViewAsType(source, R.id.upload_video_player, "field 'mNewsVideoJZVideoPlayerMore'", EditVideoJZVideoPlayerMore.class);
    target.mTitleEditText = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitleEditText'", EditText.class);
    target.mDescEditText = Utils.findRequiredViewAsType(source, R.id.et_video_desc, "field 'mDescEditText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields marks the binder as spent, so a repeated unbind hits the
    // IllegalStateException instead of running again.
    AddEditVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvPost = null;
    target.mTvUploadDesc = null;
    target.mRlUploadVideoView = null;
    target.mLlToUploadVideo = null;
    target.mLlToCancelUploadVideo = null;
    target.mTvUploadingPercent = null;
    target.mTvCancelUploadDesc = null;
    target.mNewsVideoJZVideoPlayerMore = null;
    target.mTitleEditText = null;
    target.mDescEditText = null;
  }
}
