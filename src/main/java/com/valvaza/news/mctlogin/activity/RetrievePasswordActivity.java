/*
 * Runs the password-reset form: it prefills country, area code and phone from preferences,
 * validates the input locally and passes it to a FindPwdPresenter, whose callbacks arrive through
 * VerifyCodeView. Listener classes receive this activity and act on its package-private fields;
 * OpenLettersClickListener2 opens the country picker, which returns under request code 100. The
 * area code is read from tvAreaCode each time, so onActivityResult only has to update the views.
 * In showError it saves the account details, posts LoginStateEvent, shows the password-changed
 * toast and closes.
 */
package com.valvaza.news.mctlogin.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event.LoginStateEvent;
import com.valvaza.news.login.presenter.FindPwdPresenter;
import com.valvaza.news.login.view.VerifyCodeView;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctlogin.widget.VerifyCodeCountDown;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.PhoneNumberUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 找回密码
 */
public class RetrievePasswordActivity extends BaseActivity<FindPwdPresenter> implements VerifyCodeView {


    @BindView(R.id.ib_back)
    ImageButton ivBack;
    @BindView(R.id.et_country)
    TextView etCountry;
    @BindView(R.id.tv_areaCode)
    TextView tvAreaCode;
    @BindView(R.id.et_userName)
    EditText etUserName;
    @BindView(R.id.input_verification)
    EditText inputVerification;
    @BindView(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.btn_register)
    TextView btnRegister;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;

    int remainingAttempts = 3;
    boolean isPhotoVerifyLoaded = false;
    private VerifyCodeCountDown countDownTimer;

    @Override
    public void initListener() {
        ivBack.setOnClickListener(new RetrievePasswordBackListener(this));
        btnRegister.setOnTouchListener(new RetrievePasswordSubmitListener(this));
        tvGetVerifyCode.setOnClickListener(new VerificationCodeClickListener(this));
        rlCountry.setOnTouchListener(new OpenLettersClickListener2(this));
        ivDelete.setOnTouchListener(new ClearUserNameClickListener2(this));
        etUserName.addTextChangedListener(new UserNameTextWatcher2(this));
        inputVerification.addTextChangedListener(new ButtonStateTextWatcher(this));
        eye.setOnClickListener(new PasswordVisibilityToggleClick(this));
        etPassword.addTextChangedListener(new SubmitStateTextWatcher(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // These keys are written by showError here and by RegisterActivity.showAccountError;
        // countryId is 0 when none is stored.
        int countryId = SharedPrefUtils.getInt(this, "user_country_id", 0);
        String area_code = SharedPrefUtils.getString(this, "user_area_code");
        String user_name = SharedPrefUtils.getString(this, "user_user_name");
        String country = ContactModel.getCountryFromId(countryId);
        // The form is prefilled only when both area code and name are stored; a partial record
        // falls back to Cambodia and 855 and leaves the name empty.
        if (!TextUtils.isEmpty(area_code) && !TextUtils.isEmpty(user_name)) {
            etCountry.setText(country);
            tvAreaCode.setText(area_code);
            etUserName.setText(user_name);
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            etCountry.setText(AppUtils.getString(R.string.Cambodia));
            tvAreaCode.setText("855");
        }
        // The get-code button starts enabled only when a name was prefilled; an empty field leaves
        // it disabled and greyed.
        if (etUserName.getText().toString().length() == 0) {
            tvGetVerifyCode.setEnabled(false);
            tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.register_text));
        } else {
            tvGetVerifyCode.setEnabled(true);
            tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.colorPrimary));
        }

        // Submit starts disabled whatever was prefilled.
        btnRegister.setEnabled(false);
    }

    /**
     * 提交修改密码
     */
    final void submitPasswordReset() {
        String mobile = etUserName.getText().toString();
        final String code = inputVerification.getText().toString();
        final String pwd = etPassword.getText().toString();
        String areaCode = tvAreaCode.getText().toString();
        //发送请求
        if (etCountry.getText().toString().equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.please_select_area));
            return;
        }
        if (mobile.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_user_name));
            return;
        }
        // The tvAreaCode text decides the 855 prefix and the 86 flag, e.g. 12345678 under 855 is
        // checked as 012345678; substring(0,1) is reached only with a non-empty mobile, and the
        // prefixed number is checked, never sent.
        String userName = this.tvAreaCode.getText().toString().equals("855") && !mobile.substring(0, 1).equals("0") ? "0" + mobile : mobile;
        boolean validPhone = PhoneNumberUtils.isValidPhone(userName, this.tvAreaCode.getText().toString().equals("86"));
        if (!validPhone) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));
            return;
        }
        if (code.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_verification_code));
            return;
        }
        if (!code.equals(code)) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_verification_code_no_true));
            return;
        }
        if (pwd.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_pwd));
            return;
        }
        if (pwd.length() <= 5) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
            return;
        }
        if (pwd.length() > 20) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
            return;
        }

        // Sends the raw field texts and the area code captured at the start of this method.
        presenter.findPassword(etUserName.getText().toString(), inputVerification.getText().toString(), etPassword.getText().toString(), areaCode.toString());

    }

    @Override
    public void showError(String data) {
        // Stores the same three preference keys initView reads, so the next visit opens prefilled.
        SharedPrefUtils.putString(this, "user_user_name", etUserName.getText().toString());
        SharedPrefUtils.putString(this, "user_area_code", tvAreaCode.getText().toString());
        SharedPrefUtils.saveNoClearInt(this, "user_country_id", ContactModel.getIdFromNameAndCode(etCountry.getText().toString(), tvAreaCode.getText().toString()));
        // LoginStateEvent reaches RegisterActivity.onRetrievePasswordEvent, which also closes that
        // screen while it is subscribed.
        EventBus.getDefault().post(new LoginStateEvent());
        AppUtils.showShortToast(AppUtils.getString(R.string.success_change_password));
        finish();
    }

    @Override
    public void onVerifyCodeResult(VerifyCodeBean data) {
        // A new countdown is created on each result and shown on tvGetVerifyCode;
        // onReleaseResources cancels the latest one.
        countDownTimer = new VerifyCodeCountDown(tvGetVerifyCode);
        countDownTimer.start();

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard when a touch lands outside the listed views, then continues
        // normal dispatch.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{etCountry, etUserName, inputVerification, etPassword, tvGetVerifyCode});
        return super.dispatchTouchEvent(ev);
    }

    //选择国家/地区后回填名称和区号
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    ContactModel contactModel = (ContactModel) data.getSerializableExtra("contactModel");
                    if (contactModel != null) {
                        etCountry.setText(contactModel.getName());
                        // No separate area-code field exists here, because submitPasswordReset
                        // reads tvAreaCode directly.
                        tvAreaCode.setText(contactModel.getCode());
                    }
                }
                break;
        }
    }

    @Override
    protected FindPwdPresenter createPresenter() {
        return new FindPwdPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // requestLayout is skipped when the layout has no ll_find_password view.
        if (findViewById(R.id.ll_find_password) != null) {
            findViewById(R.id.ll_find_password).requestLayout();
        }
    }

    @Override
    protected void onReleaseResources() {
        // countDownTimer stays null when no code result ever arrived.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
