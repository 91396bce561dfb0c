/*
 * Fills the eleven view fields of BinDingPhoneActivity from its layout and clears them again on
 * unbind. Only fields are set here; the activity's listeners are attached separately in its
 * initListener.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

/**
 * 绑定手机号码
 */

public class BinDingPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private BinDingPhoneActivity target;

  /**
   * Runs on the main thread. Each lookup throws if its id is missing from source or the view is
   * not of the listed class. etCountry is only required to be a TextView.
   */
  @UiThread
  public BinDingPhoneActivity_ViewBinding(BinDingPhoneActivity target, View source) {
    this.target = target;

    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'userName'", EditText.class);
    target.etVerification = Utils.findRequiredViewAsType(source, R.id.et_verification, "field 'etVerification'", EditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tvAreaCode'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the views can still be nulled afterwards.
    // A second call throws IllegalStateException.
    BinDingPhoneActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // From here on, the activity's view fields are null, so any of its code that touches them
    // after unbind throws NullPointerException.
    target.ibBack = null;
    target.userName = null;
    target.etVerification = null;
    target.tvGetVerifyCode = null;
    target.etPassword = null;
    target.eye = null;
    target.btnSubmit = null;
    target.etCountry = null;
    target.rlCountry = null;
    target.tvAreaCode = null;
    target.ivDelete = null;
  }
}
