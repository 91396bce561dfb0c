/*
 * Runs the phone-number registration screen: it binds views, wires listener objects that each
 * receive this activity, checks the form locally and hands the request to a LoginPresenter, whose
 * callbacks return through the LoginView methods. The screen starts with Cambodia and area code
 * 855, and a country picked under request code 100 replaces both the shown code and the areaCode
 * field. A captcha image is loaded from the API at start and reloaded after a password or network
 * error. In showAccountError it stores the account details, posts RegisterSuccessEvent and closes;
 * it also closes on any LoginStateEvent from the EventBus, which it joins in onStart and leaves in
 * onReleaseResources.
 */
package com.valvaza.news.mctlogin.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.event.LoginStateEvent;
import com.valvaza.news.event.RegisterSuccessEvent;
import com.valvaza.news.login.presenter.LoginPresenter;
import com.valvaza.news.login.view.LoginView;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctlogin.widget.VerifyCodeCountDown;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.PhoneNumberUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity<LoginPresenter> implements LoginView, View.OnFocusChangeListener {

    @BindView(R.id.et_country)
    TextView etCountry;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_areaCode)
    TextView tvAreaCode;
    @BindView(R.id.llayout_photo_verify)
    LinearLayout llayoutPhotoVerify;
    @BindView(R.id.et_verify_code)
    EditText etVerifyCode;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.agreement)
    TextView agreement;
    @BindView(R.id.user_pwd)
    EditText userPwd;
    @BindView(R.id.et_confirmation_code)
    EditText etConfirmationCode;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_verify_photo)
    ImageView ivVerifyPhoto;
    @BindView(R.id.tv_haveAccount)
    TextView tvHaveAccount;
    @BindView(R.id.tv_getVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.register)
    TextView register;
    @BindView(R.id.rl_country)
    RelativeLayout rlCountry;

    boolean photoVerifyLoaded = false;
    /**
     * 倒计时
     */
    private VerifyCodeCountDown countDownTimer;
    /**
     * Read from the "is_novice" extra that start() sets, defaulting to false, and passed into
     * RegisterSuccessEvent from showAccountError.
     */
    private boolean isNovice;

    @Override
    protected void initBeforeSetContentView() {
        // 软键盘弹出时平移页面
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void initData() {
        ImageLoader.loadSimple(this, getVerifyPhotoUrl(), ivVerifyPhoto);
    }

    final String getVerifyPhotoUrl() {
        // The timestamp parameter gives every call a different URL, so each load asks for a new
        // image rather than repeating the previous address; uuid and deviceType come from
        // ApiConfig's static fields.
        return UrlManager.getInstance().getApiUrl() + "home/verification_code?uuid=" + ApiConfig.uuid + "&deviceType=" + ApiConfig.deviceType + "&t=" + System.currentTimeMillis();
    }

    @Override
    public void initListener() {
        rlCountry.setOnTouchListener(new OpenLettersClickListener(this));
        register.setOnClickListener(new SubmitClickListener(this));
        checkbox.setOnCheckedChangeListener(new AgreementCheckedListener(this));
        // userName gets two separate text watchers, this one and the delete-icon watcher added
        // last; both run on every edit, in the order they were added.
        userName.addTextChangedListener(new UserNameTextWatcher(this));
        etConfirmationCode.addTextChangedListener(new RegisterButtonStateWatcher(this));
        userPwd.addTextChangedListener(new PasswordTextWatcher(this));
        ibBack.setOnClickListener(new CloseClickListener(this));
        eye.setOnClickListener(new PasswordVisibilityListener(this));
        tvHaveAccount.setOnClickListener(new RegisterBackListener(this));
        tvForgetPwd.setOnClickListener(new ForgotPasswordClickListener(this));
        llayoutPhotoVerify.setOnClickListener(new RefreshVerifyPhotoClickListener(this));
        tvGetVerifyCode.setOnTouchListener(new SendVerifyCodeClickListener(this));
        agreement.setOnTouchListener(new CambodianAgreementClickListener(this));
        ivDelete.setOnTouchListener(new ClearUserNameClickListener(this));
        userName.addTextChangedListener(new UserNameDeleteIconWatcher(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // Both the register and get-code buttons start disabled, with the get-code text greyed,
        // because the form opens empty.
        register.setEnabled(false);
        tvGetVerifyCode.setEnabled(false);
        tvGetVerifyCode.setTextColor(AppUtils.getColor(R.color.register_text));
        etCountry.setText(AppUtils.getString(R.string.Cambodia));
        // The default area code is kept both in the visible text and in the areaCode field;
        // submitRegister uses the field for phone normalization and the text for the request, so
        // both have to change together, as onActivityResult does.
        tvAreaCode.setText("855");
        areaCode = "855";
        isNovice = getIntent().getBooleanExtra("is_novice", false);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }

    @Override
    public void goToRegister() {

    }


    /**
     * 提交注册
     */
    final void submitRegister(){

        // Checks run in a fixed order and stop at the first failure with a toast: country, name,
        // phone format, photo code, SMS code, empty password, then a length of 6 to 20 characters.
        String name = userName.getText().toString();
        String pwd = userPwd.getText().toString();
        String verify_code = etVerifyCode.getText().toString();
        String verify_num = etConfirmationCode.getText().toString();
        String country = etCountry.getText().toString();
        String areaCode = tvAreaCode.getText().toString();
        //发送注册请求
        if (country.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.please_select_area));
            return;
        }
        if (name.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_user_name));
            return;
        }
        // For area code 855 a leading 0 is added when missing, so 12345678 becomes 012345678 while
        // 012345678 stays as it is. substring(0,1) cannot fail here because an empty name has
        // already returned. The prefixed number is used only for the format check.
        String phone = this.areaCode.equals("855")&&!name.substring(0,1).equals("0")?"0"+name:name;
        boolean validPhone = PhoneNumberUtils.isValidPhone(phone,this.areaCode.equals("86"));
        if (!validPhone) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));
            return;
        }
        if (verify_code.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_photo_code));
            return;
        }
        if (verify_num.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_verification_code));
            return;
        }
        if (pwd.equals("")) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_pwd));
            return;
        }

        if (pwd.length()<= 5) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
            return;
        }
        if (pwd.length() > 20) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
            return;
        }
        // The request carries the raw field texts and the area code read from tvAreaCode, not the
        // prefixed phone; the photo code verify_code is checked above but not sent.
        presenter.register(userName.getText().toString(), userPwd.getText().toString(), verify_num, areaCode);
    }

    /**
     * 发送短信验证码
     */
    @Override
    public void showForgotPassword() {
        // Requests an SMS code for the area code and user name joined by a space, e.g. "855
        // 12345678", with codeType 1; the countdown starts only when onVerifyCodeResult is called.
        presenter.sendVerifyCode(tvAreaCode.getText() + " " + userName.getText().toString(), codeType);

    }

    private int codeType = 1;

    @Override
    public void showPhoneError(String data) {

    }

    @Override
    public void showPasswordError(String data) {
        AppUtils.showShortToast(data);
        // After the error toast a new captcha URL is loaded, so the image shown changes for the
        // next attempt.
        ImageLoader.loadSimple(this, getVerifyPhotoUrl(), ivVerifyPhoto);
    }

    @Override
    public void showAccountError(String data) {
        // Saves the name, area code and country id under the keys
        // RetrievePasswordActivity.initView reads to prefill its form.
        SharedPrefUtils.putString(this, "user_user_name", userName.getText().toString());
        SharedPrefUtils.putString(this, "user_area_code", tvAreaCode.getText().toString());
        SharedPrefUtils.saveNoClearInt(this, "user_country_id", ContactModel.getIdFromNameAndCode(etCountry.getText().toString(), tvAreaCode.getText().toString()));
        // Adds this name to the "novice_phone_numbers" set by building a new HashSet from the
        // stored one, so the set read from preferences is not changed in place; adding a number
        // already stored leaves the set the same.
        Set<String> phonesTemp = (Set<String>) SharedPrefUtils.getNoClearStringSet(this, "novice_phone_numbers");
        //create a set to preference
        if (phonesTemp != null && !phonesTemp.isEmpty()) {
            Set<String> phoneTemp = new HashSet<String>(phonesTemp);
            phoneTemp.add(userName.getText().toString());//添加手机号
            SharedPrefUtils.saveNoClearStringSet(this, "novice_phone_numbers", phoneTemp);
        } else {
            Set<String> phones = new HashSet<>();
            phones.add(userName.getText().toString());//添加手机号
            SharedPrefUtils.saveNoClearStringSet(this, "novice_phone_numbers", phones);
        }
        // The event carries isNovice from the launching intent and is posted before finish()
        // closes the screen.
        EventBus.getDefault().post(new RegisterSuccessEvent(isNovice));
        AppUtils.showShortToast(data);
        finish();
    }

    @Override
    public void showTip(String data) {

    }

    @Override
    public void onVerifyCodeResult(VerifyCodeBean data) {
        // A new countdown is created on each result and shown on tvGetVerifyCode;
        // onReleaseResources cancels the latest one.
        countDownTimer = new VerifyCodeCountDown(tvGetVerifyCode);
        countDownTimer.start();
    }

    @Override
    public void onLoginResult(LoginResultBean data) {

    }

    @Override
    public void onLoginSuccess(LoginResultBean data) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the soft keyboard when a touch lands outside the listed views, then continues
        // normal dispatch so the touch still reaches its target.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{etCountry, userName, userPwd, tvGetVerifyCode, etConfirmationCode});
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Area code used for the 855 prefix and the 86 flag in submitRegister; set in initView and
     * replaced by onActivityResult.
     */
    String areaCode;

    //选择国家/地区后回填名称和区号
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // Request code 100 is the country picker; a cancelled result or a missing
                    // contactModel leaves the current country and code unchanged.
                    ContactModel contactModel = (ContactModel) data.getSerializableExtra("contactModel");
                    if (contactModel != null) {
                        etCountry.setText(contactModel.getName());
                        tvAreaCode.setText(contactModel.getCode());
                        areaCode = contactModel.getCode();
                    }
                }
                break;
        }
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Asks the root container to lay itself out again each time the screen resumes.
        findViewById(R.id.ll_register).requestLayout();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Joining the EventBus here is what lets onRetrievePasswordEvent fire; the matching
        // unregister is in onReleaseResources.
        registerEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetrievePasswordEvent(LoginStateEvent event) {
        // RetrievePasswordActivity.showError posts LoginStateEvent, so a password change closes
        // this screen too; the handler runs on the main thread.
        finish();
    }

    @Override
    protected void onReleaseResources() {
        unregisterEventBus(this);
        // countDownTimer stays null when no code result ever arrived.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void showNetworkError(String data) {
        ImageLoader.loadSimple(this, getVerifyPhotoUrl(), ivVerifyPhoto);
    }

    /**
     * 启动activity
     *
     * @param context
     */
    public static void start(Context context, boolean isNovice) {
        // The "is_novice" key must match the one initView reads.
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("is_novice", isNovice);
        context.startActivity(intent);
    }

}
