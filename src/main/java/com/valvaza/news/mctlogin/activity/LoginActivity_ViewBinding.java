/*
 * Connects LoginActivity's view fields to the views in its layout and later clears them. The
 * constructor finds each view by id in the source view and assigns it straight into the activity's
 * package-private fields, which is why those fields cannot be private. unbind() sets the same
 * fields back to null.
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

/**
 * Holds the activity only until unbind(), so the binding does not keep it reachable afterwards.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); a null value means the bindings were already cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.llNewsContent = Utils.findRequiredViewAsType(source, R.id.ll_news_content, "field 'llNewsContent'", RelativeLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", EditText.class);
    target.userPwd = Utils.findRequiredViewAsType(source, R.id.user_pwd, "field 'userPwd'", EditText.class);
    target.eye = Utils.findRequiredViewAsType(source, R.id.eye, "field 'eye'", ImageView.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tvLogin, "field 'tvLogin'", TextView.class);
    target.tvQuickRegistration = Utils.findRequiredViewAsType(source, R.id.tv_quick_registration, "field 'tvQuickRegistration'", TextView.class);
    target.tvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.tvFacebook = Utils.findRequiredViewAsType(source, R.id.tv_facebook, "field 'tvFacebook'", ImageView.class);
    target.tvGoogle = Utils.findRequiredViewAsType(source, R.id.tv_google, "field 'tvGoogle'", ImageView.class);
    target.tvTwitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tvTwitter'", ImageView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", ImageView.class);
    target.tvQQ = Utils.findRequiredViewAsType(source, R.id.tv_QQ, "field 'tvQQ'", ImageView.class);
    target.tvWeixin = Utils.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", ImageView.class);
    target.etCountry = Utils.findRequiredViewAsType(source, R.id.et_country, "field 'etCountry'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlCountry = Utils.findRequiredViewAsType(source, R.id.rlCountry, "field 'rlCountry'", RelativeLayout.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind() call is an error rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call hits the check above.
    this.target = null;

    target.llNewsContent = null;
    target.viewDivider = null;
    target.ibBack = null;
    target.userName = null;
    target.userPwd = null;
    target.eye = null;
    target.tvLogin = null;
    target.tvQuickRegistration = null;
    target.tvForgetPwd = null;
    target.rlLayout = null;
    target.tvFacebook = null;
    target.tvGoogle = null;
    target.tvTwitter = null;
    target.tvLine = null;
    target.tvQQ = null;
    target.tvWeixin = null;
    target.etCountry = null;
    target.ivRight = null;
    target.tvNumber = null;
    target.rlCountry = null;
    target.ivDelete = null;
  }
}
