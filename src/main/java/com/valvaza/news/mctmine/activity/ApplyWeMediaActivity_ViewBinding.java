/*
 * Connects an ApplyWeMediaActivity to the views of its already inflated layout, then releases them
 * again. The constructor looks up each view by resource id under the given root and stores it in a
 * field of the activity, so those fields are only usable after construction. unbind() undoes this
 * by setting the same fields back to null. The target reference is the only state, so one instance
 * covers one bind and unbind cycle.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

/**
 * 申请成为自媒体
 */

public class ApplyWeMediaActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets it to null, which is how a second unbind is
   * detected.
   */
  private ApplyWeMediaActivity target;

  /**
   * Marked for the main thread because it touches views. Utils.findRequiredViewAsType throws,
   * naming the quoted field, when an id is absent from source or the view is not of the given
   * class. A layout change that drops or retypes any of these ids therefore fails here instead of
   * leaving a null field.
   */
  @UiThread
  public ApplyWeMediaActivity_ViewBinding(ApplyWeMediaActivity target, View source) {
    this.target = target;

    target.mLlApplyFailContent = Utils.findRequiredViewAsType(source, R.id.ll_apply_fail_content, "field 'mLlApplyFailContent'", LinearLayout.class);
    target.mLlApplySuccessContent = Utils.findRequiredViewAsType(source, R.id.ll_apply_success_content, "field 'mLlApplySuccessContent'", LinearLayout.class);
    target.mLlayoutContent = Utils.findRequiredViewAsType(source, R.id.ll_apply_content, "field 'mLlayoutContent'", LinearLayout.class);
    target.mRlayoutUpdating = Utils.findRequiredViewAsType(source, R.id.rlayout_updating, "field 'mRlayoutUpdating'", RelativeLayout.class);
    target.mScrlApplyInfoContent = Utils.findRequiredViewAsType(source, R.id.scrl_apply_info_content, "field 'mScrlApplyInfoContent'", ScrollView.class);
    // mEtRealName and mEtContact are checked only against TextView, so the views behind these ids
    // may be any TextView subclass.
    target.mEtRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'mEtRealName'", TextView.class);
    target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
    target.mTvApplyEducation = Utils.findRequiredViewAsType(source, R.id.tv_apply_education, "field 'mTvApplyEducation'", TextView.class);
    target.mEtContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mEtContact'", TextView.class);
    target.mEtMediaName = Utils.findRequiredViewAsType(source, R.id.et_media_name, "field 'mEtMediaName'", EditText.class);
    target.mEtMediaDesc = Utils.findRequiredViewAsType(source, R.id.et_media_desc, "field 'mEtMediaDesc'", EditText.class);
    target.mCbAgreeProtocol = Utils.findRequiredViewAsType(source, R.id.cb_agree_protocol, "field 'mCbAgreeProtocol'", CheckBox.class);
    target.mBtnSubmitApply = Utils.findRequiredViewAsType(source, R.id.btn_submit_apply, "field 'mBtnSubmitApply'", Button.class);
    target.mTvInputDesc = Utils.findRequiredViewAsType(source, R.id.tv_input_desc, "field 'mTvInputDesc'", TextView.class);
    target.mTvFailReapply = Utils.findRequiredViewAsType(source, R.id.tv_fail_reapply, "field 'mTvFailReapply'", TextView.class);
    target.mTvSuccessReapply = Utils.findRequiredViewAsType(source, R.id.tv_success_reapply, "field 'mTvSuccessReapply'", TextView.class);
    target.mTvMediaProtocol = Utils.findRequiredViewAsType(source, R.id.tv_media_protocol, "field 'mTvMediaProtocol'", TextView.class);
    target.mTvIdType = Utils.findRequiredViewAsType(source, R.id.tv_id_type, "field 'mTvIdType'", TextView.class);
    target.mRlAddIdPhoto = Utils.findRequiredViewAsType(source, R.id.rl_add_id_photo, "field 'mRlAddIdPhoto'", RelativeLayout.class);
    target.mIvIdPhoto = Utils.findRequiredViewAsType(source, R.id.iv_id_photo, "field 'mIvIdPhoto'", ImageView.class);
    target.mIbDeletePhoto = Utils.findRequiredViewAsType(source, R.id.ib_delete_photo, "field 'mIbDeletePhoto'", ImageButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the views can still be released after
    // this.target is nulled.
    ApplyWeMediaActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling each field drops the activity's references to its views, so after unbind the
    // activity no longer holds them.
    target.mLlApplyFailContent = null;
    target.mLlApplySuccessContent = null;
    target.mLlayoutContent = null;
    target.mRlayoutUpdating = null;
    target.mScrlApplyInfoContent = null;
    target.mEtRealName = null;
    target.mRgSex = null;
    target.mTvApplyEducation = null;
    target.mEtContact = null;
    target.mEtMediaName = null;
    target.mEtMediaDesc = null;
    target.mCbAgreeProtocol = null;
    target.mBtnSubmitApply = null;
    target.mTvInputDesc = null;
    target.mTvFailReapply = null;
    target.mTvSuccessReapply = null;
    target.mTvMediaProtocol = null;
    target.mTvIdType = null;
    target.mRlAddIdPhoto = null;
    target.mIvIdPhoto = null;
    target.mIbDeletePhoto = null;
  }
}
