/*
 * Screen for binding a phone number to the account with an SMS code and a password.
 * BinDingPhoneActivity_ViewBinding fills the @BindView fields, initView sets the defaults
 * (Cambodia, area code 855), and initListener attaches listener objects that are each given this
 * activity. requestVerifyCode and submitBinding check the typed data and pass it to
 * BindPhonePresenter. showTip starts the resend countdown, and hideTip stores the bound number and
 * closes the screen. hideTip reads phoneNumber and areaCode, so it depends on submitBinding having
 * set them first.
 */
package com.valvaza.news.mctmine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event.BindPhoneEvent;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.entity.SystemConfig;
import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.widget.VerifyCodeCountDown;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.PhoneNumberUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mine.presenter.BindPhonePresenter;
import com.valvaza.news.mctmine.view.TipView2;

import org.greenrobot.eventbus.EventBus;

/**
 * 绑定手机号码
 */

public class BinDingPhoneActivity extends BaseActivity<BindPhonePresenter> implements TipView2 {
  @BindView(R.id.ib_back)  ImageButton ibBack;
  @BindView(R.id.et_userName) EditText userName;
  @BindView(R.id.et_verification) EditText etVerification;
  @BindView(R.id.tv_getVerifyCode) TextView tvGetVerifyCode;
  @BindView(R.id.et_password) EditText etPassword;
  @BindView(R.id.eye) ImageView eye;
  @BindView(R.id.btn_submit) Button btnSubmit;
  @BindView(R.id.et_country) TextView etCountry;
  @BindView(R.id.rl_country) RelativeLayout rlCountry;
  @BindView(R.id.tv_areaCode) TextView tvAreaCode;
  @BindView(R.id.iv_delete) ImageView ivDelete;
  /**
   * Holds the number as last submitted, including any leading 0 that was added; hideTip saves it
   * and broadcasts it.
   */
  private String phoneNumber;
  private int retryLimit = 4;
  private String countryName;
  /**
   * Set by submitBinding from the shown area code and saved by hideTip next to the number.
   */
  private String areaCode;
  boolean isVerifying = false;
  /**
   * Countdown on the get-code button, kept so onDestroy can cancel it.
   */
  private VerifyCodeCountDown verifyCodeTimer;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_bindingphone;
  }

  @Override
  protected BindPhonePresenter createPresenter() {
    return new BindPhonePresenter(this);
  }

  @Override
  public void initView() {
    setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
    // Checked only once, at start: with an empty number, the get-code and submit buttons start
    // disabled.
    if (userName.getText().toString().length() == 0) {
      tvGetVerifyCode.setEnabled(false);
      tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.register_text));
      btnSubmit.setEnabled(false);
    }
    // Default country and area code. The value 855 is what turns on the leading-zero rule in both
    // request paths.
    etCountry.setText(AppUtils.getString(R.string.Cambodia));
    tvAreaCode.setText("855");
  }

  @Override
  public void initListener() {
    ibBack.setOnTouchListener(new BinDingPhoneBackClickListener(this));
    btnSubmit.setOnTouchListener(new BinDingPhoneSubmitClickListener(this));
    rlCountry.setOnTouchListener(new BinDingPhoneLettersClickListener(this));
    eye.setOnClickListener(new BinDingPhonePasswordToggleListener(this));
    tvGetVerifyCode.setOnClickListener(new BinDingPhoneLoginClickListener(this));
    ivDelete.setOnTouchListener(new BinDingPhoneClearUserClickListener(this));
    userName.addTextChangedListener(new BindPhoneTextWatcher(this));
    btnSubmit.addTextChangedListener(new BindPhoneSubmitWatcher(this));
    etVerification.addTextChangedListener(new BindPhoneSubmitStateWatcher(this));
    etPassword.addTextChangedListener(new BinDingPhoneTextWatcher(this));
  }

  /**
   * 获取短信验证码
   */
  final void requestVerifyCode() {

    // 获取国家
    countryName = etCountry.getText().toString();
    // 获取手机号
    String phone = userName.getText().toString();
    // 当地区是柬埔寨时，第一位0可以不填写
    if (tvAreaCode.getText().toString().equals("855") && !phone.substring(
        0,
        1)
        .equals("0")) {
      // Example: area code 855 with input 12345678 becomes 012345678, and the presenter receives
      // "855 012345678", with area code and number separated by one space. Numbers under other
      // area codes are left as typed.
      phone = "0" + phone;
    }
    // 判断手机号是否格式是否正确
    if (!PhoneNumberUtils.isValidPhone(phone, tvAreaCode.getText().toString().equals("86"))) {
      // isValidPhone gets true only for area code 86, so that case is checked with a different
      // flag from all the others. A failing number shows a toast and nothing is sent.
      AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));
      return;
    }

    // 请求发送验证码
    presenter.sendVerifyCode(tvAreaCode.getText() + " " + phone);
  }

  /**
   * Validates in a fixed order and stops at the first failure with a toast: country, number
   * present, number format, code, password present, password length. Only when every check passes
   * does it call presenter.bindPhone with the normalized number. phoneNumber and areaCode are
   * stored even when a later check fails.
   */
  final void submitBinding() {
    phoneNumber = userName.getText().toString();
    // 获取密码
    String pwd = etPassword.getText().toString();
    // 获取验证码
    String code = etVerification.getText().toString();
    areaCode = tvAreaCode.getText().toString();
    countryName = etCountry.getText().toString();

    if (countryName.equals("")) {
      AppUtils.showShortToast(AppUtils.getString(R.string.please_select_area));
      return;
    }

    if (phoneNumber.equals("")) {
      AppUtils.showShortToast(AppUtils.getString(R.string.input_user_name));
      return;
    }

    // 当地区是柬埔寨时，第一位0可以不填写
    if (areaCode.equals("855") && !phoneNumber.substring(0, 1).equals("0")) {
      // Runs after the empty check, so substring never sees an empty string. The prefixing is the
      // same as in requestVerifyCode.
      phoneNumber = "0" + phoneNumber;
    }

    // 判断手机号是否格式是否正确
    if (!PhoneNumberUtils.isValidPhone(phoneNumber, areaCode.equals("86"))) {
      AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));
      return;
    }
    if (code.equals("")) {
      AppUtils.showShortToast(AppUtils.getString(R.string.input_verification_code));
      return;
    }
    if (pwd.equals("")) {
      // 如果密码为空提示输入密码
      AppUtils.showShortToast(AppUtils.getString(R.string.input_pwd));
      return;
    }
    // Accepted passwords are 6 to 20 characters long. Length 5 is rejected here and length 21 by
    // the next check, both with the same message.
    if (pwd.length() <= 5) {
      // 如果密码小于6位数提示密码格式不正确
      AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
      return;
    }
    if (pwd.length() > 20) {
      // 如果密码大于20位数提示密码格式不正确
      AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
      return;
    }

    presenter.bindPhone(phoneNumber, pwd, code, areaCode);
  }

  /**
   * Ignores msg. Each call builds a fresh countdown on the get-code button, starts it and replaces
   * the stored reference.
   */
  @Override
  public void showTip(String msg) {
    // 修改验证码获取按钮状态，倒计时
    verifyCodeTimer = new VerifyCodeCountDown(tvGetVerifyCode);
    verifyCodeTimer.start();
  }

  /**
   * Handles a successful binding. It saves the number and area code under "mobile" and
   * "mobile_area_code" and posts BindPhoneEvent to subscribers. It opens the success page only
   * when SystemConfig.TASK_BIND_MOBILE_ACTIVED is set, and finishes either way.
   */
  @Override
  public void hideTip() {
    AppUtils.showShortToast(AppUtils.getString(R.string.bin_ding_phone_success));
    SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "mobile", phoneNumber);
    SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "mobile_area_code", areaCode);
    EventBus.getDefault().post(new BindPhoneEvent(phoneNumber));
    if (SystemConfig.TASK_BIND_MOBILE_ACTIVED) {
      BindingPhoneSuccessActivity.start(this, phoneNumber);
    }
    finish();
  }

  /**
   * Hides the soft keyboard for touches outside the listed views, then dispatches normally, so the
   * event still reaches its target.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {
    AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{etCountry, etPassword, etVerification,
        userName, tvGetVerifyCode});
    return super.dispatchTouchEvent(ev);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Result of a country pick: on RESULT_OK with request code 0x64, the returned ContactModel
    // replaces the shown country name and area code. That area code then drives the 855 and 86
    // rules.
    if (requestCode == 0x64 && resultCode == Activity.RESULT_OK) {
      ContactModel contactModel = (ContactModel) data.getSerializableExtra("contactModel");
      if (contactModel != null) {
        etCountry.setText(contactModel.getName());
        tvAreaCode.setText(contactModel.getCode());
      }
    }
  }

  /**
   * Cancels the countdown so it stops updating the button once the screen is gone.
   */
  @Override
  protected void onDestroy() {
    if (verifyCodeTimer != null) {
      verifyCodeTimer.cancel();
    }
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();

    fixLayout();
  }

  /**
   * Forces a new layout pass on the ll_binding container; onResume calls this each time the screen
   * resumes.
   */
  private void fixLayout() {
    View view = findViewById(R.id.ll_binding);
    view.requestLayout();
  }
}
