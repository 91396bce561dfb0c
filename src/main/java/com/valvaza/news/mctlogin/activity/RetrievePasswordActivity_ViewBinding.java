/*
 * Assigns RetrievePasswordActivity's eleven view fields from the inflated tree and releases them
 * on unbind, in the same way as RegisterActivity_ViewBinding. Each lookup fails, naming the quoted
 * field, when its id is absent or has another view type. unbind may run only once, and a second
 * call throws IllegalStateException.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;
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

public class RetrievePasswordActivity_ViewBinding implements Unbinder {
  private RetrievePasswordActivity target;

  @UiThread
  public RetrievePasswordActivity_ViewBinding(RetrievePasswordActivity target, View source) {
    this.target = target;

    // The id ib_back is bound to the field named ivBack, so the id and field names differ here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ivBack'", ImageButton.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.inputVerification = Utils.findRequiredViewAsType(source, R.id.input_verification, "field 'inputVerification'", EditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", TextView.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tvAreaCode'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RetrievePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the null check.
    this.target = null;

    // Nulling each field stops the activity from keeping references to the views after unbind.
    target.ivBack = null;
    target.etUserName = null;
    target.inputVerification = null;
    target.tvGetVerifyCode = null;
    target.etPassword = null;
    target.btnRegister = null;
    target.eye = null;
    target.etCountry = null;
    target.rlCountry = null;
    target.tvAreaCode = null;
    target.ivDelete = null;
  }
}
