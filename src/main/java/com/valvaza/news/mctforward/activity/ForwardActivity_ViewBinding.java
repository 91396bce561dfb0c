/*
 * Fills the activity's nine view fields from the given source view by id and type, and clears them
 * again on unbind. Each lookup uses ButterKnife's required-view helper, whose string names the
 * field in its failure message. unbind keeps the target only once: a second call finds it null and
 * throws IllegalStateException.
 */
package com.valvaza.news.mctforward.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ForwardActivity_ViewBinding implements Unbinder {
  private ForwardActivity target;

  @UiThread
  public ForwardActivity_ViewBinding(ForwardActivity target, View source) {
    this.target = target;

    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rlParent, "field 'rlParent'", RelativeLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.ivCheck, "field 'ivCheck'", ImageView.class);
    target.llPublishComment = Utils.findRequiredViewAsType(source, R.id.llPublishComment, "field 'llPublishComment'", LinearLayout.class);
    // The iv_video id is bound to the field mIvVideo, so the id and field names differ.
    target.mIvVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForwardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so a repeated unbind fails at the check above instead of nulling
    // the fields twice.
    this.target = null;

    target.rlParent = null;
    target.tvCancel = null;
    target.tvRelease = null;
    target.editText = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.ivCheck = null;
    target.llPublishComment = null;
    target.mIvVideo = null;
  }
}
