/*
 * Fills RegisterActivity's view fields from an inflated view tree and clears them again on unbind.
 * The constructor looks up each id in source and casts it to the field's type;
 * findRequiredViewAsType fails, naming the quoted field, when an id is missing or has another view
 * type, so the layout must hold all eighteen ids. unbind can run only once: it drops the stored
 * target first, then nulls every field, and a second call throws IllegalStateException. The
 * activity's fields must not be private, since this class assigns them directly.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Held only from construction until unbind; null marks the bindings as already cleared.
   */
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // The quoted description names the field in the error raised when a lookup fails.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.llayoutPhotoVerify = Utils.findRequiredViewAsType(source, R.id.llayout_photo_verify, "field 'llayoutPhotoVerify'", LinearLayout.class);
    target.ivVerifyPhoto = Utils.findRequiredViewAsType(source, R.id.iv_verify_photo, "field 'ivVerifyPhoto'", ImageView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    target.etConfirmationCode = Utils.findRequiredViewAsType(source, R.id.et_confirmation_code, "field 'etConfirmationCode'", EditText.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_getVerifyCode, "field 'tvGetVerifyCode'", TextView.class);
    target.userPwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userPwd'", EditText.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.agreement = Utils.findRequiredViewAsType(source, R.id.agreement, "field 'agreement'", TextView.class);
    target.register = Utils.findRequiredViewAsType(source, R.id.register, "field 'register'", TextView.class);
    target.tvHaveAccount = Utils.findRequiredViewAsType(source, R.id.tv_haveAccount, "field 'tvHaveAccount'", TextView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_areaCode, "field 'tvAreaCode'", TextView.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the null check instead
    // of nulling the fields again.
    this.target = null;

    // Nulling each field stops the activity from keeping references to the views after unbind.
    target.ibBack = null;
    target.userName = null;
    target.llayoutPhotoVerify = null;
    target.ivVerifyPhoto = null;
    target.etVerifyCode = null;
    target.etConfirmationCode = null;
    target.tvGetVerifyCode = null;
    target.userPwd = null;
    target.eye = null;
    target.checkbox = null;
    target.agreement = null;
    target.register = null;
    target.tvHaveAccount = null;
    target.tvForgetPwd = null;
    target.etCountry = null;
    target.rlCountry = null;
    target.tvAreaCode = null;
    target.ivDelete = null;
  }
}
