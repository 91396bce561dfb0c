/*
 * Screen where a signed-in member sets a new password using a verification code sent to their
 * stored mobile number. Small listener classes added in initListener drive it:
 * SendCodeClickListener calls sendVerifyCode, the two text watchers switch the submit button on
 * and off, and PasswordVisibilityClickListener toggles masking through passwordVisible.
 * submitPassword checks the input before AccountPresenter is asked to change the password. The
 * presenter answers through the VerifyCodeView callbacks, where showVerifyCode starts the resend
 * countdown that onReleaseResources cancels.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctlogin.widget.VerifyCodeCountDown;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.PhoneNumberUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mine.presenter.AccountPresenter;
import com.valvaza.news.mctmine.view.VerifyCodeView;

/**
 * 实现功能：修改密码界面
 */

public class ChangePasswordActivity extends BaseActivity<AccountPresenter>  implements VerifyCodeView{


        @BindView(R.id.ib_back)
        ImageButton ivBack;
        @BindView(R.id.et_verification)
        EditText etVerification;
        @BindView(R.id.tv_getVerifyCode)
        TextView tvGetVerifyCode;
        @BindView(R.id.et_password)
        EditText etPassword;
        @BindView(R.id.btn_submit)
        TextView btnSubmit;
        @BindView(R.id.eye)
        ImageView eye;
        /**
         * Created on each successful code request in showVerifyCode and null until then, which is
         * why onReleaseResources checks it before cancelling.
         */
        private VerifyCodeCountDown countDownHelper;
        /**
         * Passed unchanged with every verification code request made by sendVerifyCode.
         */
        private int verifyType = 2;
        /**
         * Whether the password is shown in plain text; PasswordVisibilityClickListener reads and
         * flips it, and it starts false to match the masking set in initView.
         */
        boolean passwordVisible = false;

        @Override
        protected int getLayoutId() {
            return R.layout.activity_change_password;
        }

        @Override
        protected AccountPresenter createPresenter() {
            return new AccountPresenter(this);
        }

        @Override
        public void initView() {
            setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
            // Masked from the start, in step with passwordVisible being false.
            etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Starts disabled; the two text watchers enable it only once both fields hold text.
            btnSubmit.setEnabled(false);
        }

        @Override
        public void initListener() {
            ivBack.setOnClickListener(new BackClickListener(this));

            btnSubmit.setOnClickListener(new ChangePasswordClickListener(this));

            tvGetVerifyCode.setOnClickListener(new SendCodeClickListener(this));

            eye.setOnClickListener(new PasswordVisibilityClickListener(this));

            etVerification.addTextChangedListener(new VerificationTextWatcher(this));

            etPassword.addTextChangedListener(new PasswordTextWatcher(this));
        }

        @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch is first handed to AppUtils.hideKeyboardOnTouchOutside with the views that do
        // not count as outside, then dispatched as usual.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{etVerification, etPassword, tvGetVerifyCode});
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Checks the inputs in order and stops at the first failure with a single toast: empty code,
     * then empty password, then length; the presenter is called only when every check passes.
     */
    void submitPassword() {
            String verifyCode = etVerification.getText().toString();
            String password = etPassword.getText().toString();
            if (verifyCode.equals("")) {
                AppUtils
                    .showShortToast(AppUtils.getString(R.string.input_verification_code));
                return;
            } else {
                if (!verifyCode.equals(verifyCode)) {
                    AppUtils
                        .showShortToast(AppUtils
                            .getString2(R.string.input_verification_code_no_true));
                    return;
                }
            }
            if (password.equals("")) {
                AppUtils.showShortToast(AppUtils.getString(R.string.input_pwd));
                return;
            }
            // Lengths 6 to 20 pass; for example "abc12" (5 characters) is stopped here and a
            // 21-character password by the next check, both with the same message.
            if (password.length() <= 5) {
                AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
                return;
            }
            if (password.length() > 20) {
                AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
                return;
            }
            // Reads the password field again instead of the local copy; the text is the same
            // because nothing runs in between.
            presenter.changePassword(verifyCode,etPassword.getText().toString());
    }

        /**
         * Builds the number as area code, a space and the member's mobile, then requests a code
         * for it. The area code is picked in this order: the persistent "mobile_area_code"; "86"
         * when PhoneNumberUtils accepts the mobile; the per-user "areaCode", which is also copied
         * to the persistent "user_area_code"; and last the stored "user_area_code". For example a
         * saved "mobile_area_code" of "123" with mobile "4567890" sends "123 4567890".
         */
        void sendVerifyCode() {
            String areaCode = SharedPrefUtils
                .getNoClearString(this, "mobile_area_code");
            if (TextUtils.isEmpty(areaCode)) {
                if (PhoneNumberUtils
                    .isValidPhone(MemberInfo.getMobile())) {
                    String mobile = "86 " + MemberInfo.getMobile();
                    presenter.requestVerifyCode(mobile, verifyType);
                } else {
                    String _areaCode = SharedPrefUtils
                        .getUserString(this,
                            "areaCode");
                    if (TextUtils.isEmpty(_areaCode)) {
                        // Falls back to the persistent copy that an earlier call saved in the
                        // branch below.
                        String userAreaCode = SharedPrefUtils
                            .getNoClearString(this,
                                "user_area_code");
                        String mobile =
                            userAreaCode + " "
                                + MemberInfo.getMobile();
                        presenter.requestVerifyCode(mobile, verifyType);
                    } else {
                        // Copies the per-user value to the persistent key so a later call that
                        // finds no "areaCode" can still use it.
                        SharedPrefUtils
                            .saveNoClearString(this,
                                "user_area_code",
                                _areaCode);
                        String mobile =
                            _areaCode + " "
                                + MemberInfo.getMobile();
                        presenter.requestVerifyCode(mobile, verifyType);
                    }

                }
            } else {
                String mobile =
                    areaCode + " "
                        + MemberInfo.getMobile();
                presenter.requestVerifyCode(mobile, verifyType);
            }
        }

        @Override
        public void showCodeError(String error) {
            AppUtils.showShortToast(AppUtils.getString(R.string.success_change_password));
            finish();
        }

        @Override
        public void showVerifyCode(VerifyCodeBean bean) {
            // A new countdown on the send-code view is built for each successful request.
            countDownHelper = new VerifyCodeCountDown(tvGetVerifyCode);
            countDownHelper.start();
        }

        @Override
        public void showCodeHint(String hint) {
            AppUtils.showShortToast(hint);
        }


        @Override
        protected void onReleaseResources() {
            // Stops a running countdown so it no longer updates the send-code view once the screen
            // releases its resources.
            if (countDownHelper != null) {
                countDownHelper.cancel();
            }
        }
    }
