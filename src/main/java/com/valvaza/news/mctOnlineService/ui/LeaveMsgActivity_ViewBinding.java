/*
 * Butter Knife binding for LeaveMsgActivity. The constructor looks up each of the six views by id
 * inside the source view and writes them into the activity's package-visible fields. unbind nulls
 * those same fields and drops the activity reference, and it may be called only once.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class LeaveMsgActivity_ViewBinding implements Unbinder {
  private LeaveMsgActivity target;

  @UiThread
  public LeaveMsgActivity_ViewBinding(LeaveMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted field text names the field in that failure.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'mIvBack'", ImageView.class);
    target.mEditNameContent = Utils.findRequiredViewAsType(source, R.id.edit_name_content, "field 'mEditNameContent'", EditText.class);
    target.mEditPhoneContent = Utils.findRequiredViewAsType(source, R.id.edit_phone_content, "field 'mEditPhoneContent'", EditText.class);
    target.mEditEmailContent = Utils.findRequiredViewAsType(source, R.id.edit_email_content, "field 'mEditEmailContent'", EditText.class);
    target.mEditContent = Utils.findRequiredViewAsType(source, R.id.edit_content, "field 'mEditContent'", EditText.class);
    target.mTvLeaveMsgCommit = Utils.findRequiredViewAsType(source, R.id.tv_leave_msg_commit, "field 'mTvLeaveMsgCommit'", TextView.class);
  }

  /**
   * Order matters: the target is read and cleared before the fields are nulled, so a repeated call
   * is caught by the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeaveMsgActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mEditNameContent = null;
    target.mEditPhoneContent = null;
    target.mEditEmailContent = null;
    target.mEditContent = null;
    target.mTvLeaveMsgCommit = null;
  }
}
