/*
 * A phone-number and password login screen that also receives third-party login results. It checks
 * the country, number and password, then hands them to LoginPresenter, which answers through the
 * LoginView callbacks. Phone login ends in onLoginResult and social login ends in onLoginSuccess.
 * Both save the member, post a sticky LoginEvent, may open the novice reward or task center
 * screen, and then finish. The bus handlers refill the inputs from the same no-clear preferences
 * that onLoginResult writes. Every public static starter opens SmsLoginActivity, not this screen.
 */
package com.valvaza.news.mctlogin.activity;

import android.app.Activity;
import android.content.Context;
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

import com.facebook.CallbackManager;
import com.google.gson.Gson;
import com.tencent.tauth.Tencent;
import com.valvaza.news.R;
import com.valvaza.news.event.LineLoginEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.LoginStateEvent;
import com.valvaza.news.event.RegisterSuccessEvent;
import com.valvaza.news.login.presenter.LoginPresenter;
import com.valvaza.news.login.view.LoginView;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.entity.SystemConfig;
import com.valvaza.news.mctlogin.model.ContactModel;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctlogin.param.ThreeLoginEntity;
import com.valvaza.news.mctmine.activity.NoviceResultActivity;
import com.valvaza.news.mctmine.model.NoviceInfoBean;
import com.valvaza.news.mctnews.utils.PushIdReporter;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.PhoneNumberUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;
import com.valvaza.news.y.ThirdPartyLoginHelper;
import com.valvaza.news.y.a.QqLoginUtil;
import com.wbtech.ums.DeviceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Iterator;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.ll_news_content)
    RelativeLayout llNewsContent;
    @BindView(R.id.view_divider)
    View viewDivider;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.user_name)
    EditText userName;
    @BindView(R.id.user_pwd)
    EditText userPwd;
    @BindView(R.id.eye)
    ImageView eye;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tv_quick_registration)
    TextView tvQuickRegistration;
    @BindView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    /**
     * Read from the "key_from_tag" extra in initView; a null or empty value makes both success
     * callbacks post an untagged LoginEvent.
     */
    String fromTag;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.tv_facebook)
    ImageView tvFacebook;
    @BindView(R.id.tv_google)
    ImageView tvGoogle;
    @BindView(R.id.tv_twitter)
    ImageView tvTwitter;
    @BindView(R.id.tv_line)
    ImageView tvLine;
    @BindView(R.id.tv_QQ)
    ImageView tvQQ;
    @BindView(R.id.tv_weixin)
    ImageView tvWeixin;
    @BindView(R.id.et_country)
    TextView etCountry;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rlCountry)
    RelativeLayout rlCountry;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    boolean passwordVisible = false;
    /**
     * Created in initView; onActivityResult sends it every result that is neither the country
     * picker (100) nor QQ (11101).
     */
    ThirdPartyLoginHelper thirdPartyHelper;
    /**
     * Stays null until the novice request succeeds; both novice reward paths need it to be
     * non-null before they show NoviceResultActivity.
     */
    NoviceInfoBean noviceInfo;
    /**
     * Taken from the "for_novice_task" extra. Only when it and SystemConfig.TASK_NOVICE_ACTIVED
     * are both true do the success callbacks route to the reward or task center screen.
     */
    private boolean forNoviceTask;

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Runs the novice info request on the IO scheduler and hands the result or error to the
     * consumers on the main thread, so they may touch views.
     */
    private void loadNoviceInfo () {
        RetrofitManager.getInstance().getMineJavaApi().getNoviceInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NoviceInfoConsumer(this), new ErrorConsumer(this));
    }

    /**
     * Sets result code 30 only when the caller passed is_need_close_previous=true. Because
     * finish() calls this, every way of closing the screen reports that code.
     */
    final void setResultIfNeedClose () {
        if (getIntent() != null && getIntent().getBooleanExtra("is_need_close_previous", false)) {
            setResult(30);
        }
    }

    @Override
    public void showNetworkError(String errorMessage) {
    }

    /**
     * Counts a failed attempt and shows the message. If a QQ login was in progress, the flag is
     * cleared and QQ is logged out so the next QQ attempt starts over.
     */
    @Override
    public void showTip(String errorMessage) {
        BehaviourManager.getInstance().getLoginBehaviour().addFailCount();
        AppUtils.showShortToast(errorMessage);
        if (SharedPrefUtils.getUserBoolean(this, "is_qq_login",false)) {
            SharedPrefUtils.saveUserBoolean(this, "is_qq_login", false);
            QqLoginUtil.logout(this);
        }
    }

    @Override
    public void showAccountError(String errorMessage) {
    }

    @Override
    public void showPhoneError(String errorMessage) {
        // Dismisses the progress shown by attemptLogin and empties the password so the user must
        // type it again.
        hideLoading2();
        AppUtils.showShortToast(errorMessage);
        userPwd.setText("");
        BehaviourManager.getInstance().getLoginBehaviour().addFailCount();
    }

    @Override
    public void showPasswordError(String errorMessage) {

    }

    @Override
    public void goToRegister() {
    }

    @Override
    public void showForgotPassword() {
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast: country,
     * number, number format, password present, then password length. Only when all pass does it
     * show progress and call presenter.login with the number, password and area code.
     */
    public void attemptLogin() {
        String userNameStr = userName.getText().toString();
        String userPwdStr = userPwd.getText().toString();
        String code = tvNumber.getText().toString();
        if (TextUtils.isEmpty(etCountry.getText().toString())) {
            AppUtils.showShortToast(AppUtils.getString(R.string.please_select_area));
            return;
        }
        if (TextUtils.isEmpty(userNameStr)) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_user_name));
            return;
        }
        // numbers with area code 855 get a leading 0
        if (code.equals("855")) {
            String rs = userNameStr.substring(0, 1);
            if (!rs.equals("0")) {
                userNameStr = "0" + userNameStr;
            }
        }
        // The second argument is true only for area code 86, so the checker can apply a different
        // rule to those numbers.
        if (!PhoneNumberUtils.isValidInput(userNameStr, code.equals("86"))) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_phone_number_format));
            return;
        }
        if (TextUtils.isEmpty(userPwdStr)) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_pwd));
            return;
        }

        // Together with the next check, this accepts passwords of 6 to 20 characters. A
        // 5-character or a 21-character password gets the same message.
        if(userPwdStr.length() <= 5) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
            return;
        }
        if(userPwdStr.length() > 20) {
            AppUtils.showShortToast(AppUtils.getString(R.string.input_6_number_password));
            return;
        }
        // Progress is dismissed by hideLoading2 in onLoginResult or showPhoneError.
        getProgressDialog();
        presenter.login(userNameStr, userPwdStr, code);
    }

    @Override
    public void initListener() {
        // Each listener gets this activity so it can reach the views and methods here.
        tvLogin.setOnClickListener(new LoginRetryClick(this));
        tvQuickRegistration.setOnClickListener(new RegisterClickListener(this));
        ibBack.setOnClickListener(new CloseClickListener2(this));
        rlCountry.setOnTouchListener(new ContactsClickListener(this));
        eye.setOnClickListener(new LoginPasswordToggle(this));
        tvForgetPwd.setOnClickListener(new ForgotPasswordClickListener(this));
        ivDelete.setOnTouchListener(new DeleteTouchListener(this));
        userName.addTextChangedListener(new UserNameWatcher(this));
        userPwd.addTextChangedListener(new PasswordWatcher(this));
        tvTwitter.setOnClickListener(new TwitterLoginClickListener(this));
        tvQQ.setOnClickListener(new QqLoginClick(this));
        tvFacebook.setOnClickListener(new FacebookLoginClick(this));
        tvWeixin.setOnClickListener(new WeChatLoginClick(this));
        tvLine.setOnClickListener(new LineLoginClickListener(this));
        BehaviourManager.getInstance().recordLoginPageShow();
    }

    @Override
    public void initData() {
        loadNoviceInfo();
    }

    @Override
    public void finish() {
        // Must run before super.finish() so the result is set before the activity closes.
        setResultIfNeedClose();
        super.finish();
    }

    @Override
    public void initView() {
        // Restores the last saved country, area code and number. The preference user name
        // overrides the MemberInfo name set just below. If the area code or user name is missing,
        // it falls back to Cambodia with 855.
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        thirdPartyHelper = new ThirdPartyLoginHelper(this);
        userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        userName.setText(MemberInfo.getMemberName());
        fromTag = getIntent().getStringExtra("key_from_tag");
        tvLogin.setEnabled(false);
        int countryId = SharedPrefUtils.getNoClearInt(this, "user_country_id", 0);
        String areaCode = SharedPrefUtils.getNoClearString(this, "user_area_code");
        // This local shadows the EditText field, which is why the else branch writes through
        // this.userName.
        String userName = SharedPrefUtils.getNoClearString(this, "user_user_name");
        String countryName = ContactModel.getCountryFromId(countryId);
        if(TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(userName)){
            etCountry.setText(AppUtils.getString(R.string.Cambodia));
            tvNumber.setText("855");
        }
        else{
            etCountry.setText(countryName);
            tvNumber.setText(areaCode);
            this.userName.setText(userName);
            ivDelete.setVisibility(View.VISIBLE);
        }
        forNoviceTask = getIntent().getBooleanExtra("for_novice_task", false);
        // onActivityResult passes every result to this manager, so it must exist before any result
        // arrives.
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * This and every starter below forward to SmsLoginActivity.
     */
    public static void startSmsLogin(Context ctx) {
        SmsLoginActivity.Companion.start(ctx);
    }

    public static void startSmsLoginNewTask(Context ctx) {
        SmsLoginActivity.Companion.startClearTop(ctx);
    }

    public static void startLoginWithTag(Context context, int requestCode, String tag, String commentType, String commentContent) {
        SmsLoginActivity.Companion.start(context, requestCode, tag, commentType, commentContent);
    }

    public static void startLogin(Context context) {
        SmsLoginActivity.Companion.start(context);
    }

    public static void startLoginWithCredentials(Context context, String account, String password) {
        SmsLoginActivity.Companion.startFromJs(context, account, password);
    }

    public static void startLoginFromActivity(Activity context, boolean requestResult) {
        SmsLoginActivity.Companion.startForResult(context, requestResult);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {//监听点击事件
        // Hides the keyboard when a touch lands outside the country, number and password views;
        // the event still goes on to the normal dispatch.
        AppUtils.hideKeyboardOnTouchOutside(this, ev, new View[]{etCountry, userName, userPwd});
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 三方登录相关
     */
    CallbackManager callbackManager;

    /**
     * Marks the login as type 2 and reports the behaviour. It then sends the platform data to the
     * presenter as JSON, with empty strings in the unused bean fields. The presenter is rebuilt if
     * it is null.
     */
    public void loginThirdParty(String uid, String accessToken, String name, int sex, int PlatformTypeId) {
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_type(2);
        BehaviourManager.getInstance().getLoginBehaviour().postBehaviour(this);
        ThreeLoginEntity.ThreeLoginBean loginBean = new ThreeLoginEntity.ThreeLoginBean(uid, accessToken, name, "", sex, "", "", PlatformTypeId);
        String params = new Gson().toJson(loginBean);
        if (presenter == null) {
            presenter = new LoginPresenter(this);
        }
        presenter.threePartyLogin(params);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The Facebook callback manager sees every result before the request code is checked.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the country picker; only RESULT_OK with a non-null contactModel updates
        // the country name and area code.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            ContactModel contactModel = (ContactModel) data.getSerializableExtra("contactModel");
            if (contactModel != null) {
                etCountry.setText(contactModel.getName());
                tvNumber.setText(contactModel.getCode());
            }
        } else if (requestCode == 11101) {//QQ的requestCode = 11101
            // The Tencent SDK parses the QQ result and reports it to QqUiListener.
            Tencent.onActivityResultData(requestCode, resultCode, data, new QqUiListener(this));
        } else {
            thirdPartyHelper.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onDestroy, so the handlers below can run while
        // the activity is stopped but not yet destroyed.
        registerEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the content container to lay out again each time the screen comes back.
        if (findViewById(R.id.ll_news_content) != null)
            findViewById(R.id.ll_news_content).requestLayout();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRegisterSuccessEvent(RegisterSuccessEvent event) {
        userName.setText(SharedPrefUtils.getNoClearString(this, "user_user_name"));
        userName.setSelection(SharedPrefUtils.getNoClearString(this, "user_user_name").length());
        tvNumber.setText(SharedPrefUtils.getNoClearString(this, "user_area_code"));
        int countryId = SharedPrefUtils.getNoClearInt(this, "user_country_id", 0);
        String countryName = ContactModel.getCountryFromId(countryId);
        etCountry.setText(countryName);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRetrievePasswordEvent(LoginStateEvent event) {
        userName.setText(SharedPrefUtils.getNoClearString(this, "user_user_name"));
        userName.setSelection(SharedPrefUtils.getNoClearString(this, "user_user_name").length());
        tvNumber.setText(SharedPrefUtils.getNoClearString(this, "user_area_code"));
        int countryId = SharedPrefUtils.getNoClearInt(this, "user_country_id", 0);
        String countryName = ContactModel.getCountryFromId(countryId);
        etCountry.setText(countryName);
    }

    @Subscribe(priority = 9, threadMode = ThreadMode.POSTING)
    public void onLineLoginEvent(LineLoginEvent event){
        EventBus.getDefault().cancelEventDelivery(event);
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_org(4);
        loginThirdParty(event.getUid(), event.getAccessToken(), event.getName(), 0, 9);
    }

    @Override
    public void onVerifyCodeResult(VerifyCodeBean bean) {//短信验证码参数
    }

    @Override
    public void onLoginSuccess(LoginResultBean bean) {//第三方登录成功的监听
        AppUtils.showShortToast(AppUtils.getString(R.string.thire_party_login_success));
        MemberInfo.saveLoginInfo(bean);
        PushIdReporter.reportPushId(this);
        // A positive commentType from the starting intent copies the comment id and text into the
        // bean, so whoever receives the LoginEvent can finish that pending comment.
        int commentType = getIntent().getIntExtra("commentType", -1);
        if (commentType > 0) {
            String id = getIntent().getStringExtra("id");
            String commentContent = getIntent().getStringExtra("commentContent");
            bean.setCommentType(commentType);
            bean.setId(id);
            bean.setCommentContent(commentContent);
        }

        // A tag is attached when there is one; a "key_from_tag_js" extra is added to the event
        // only when it is non-empty.
        if (fromTag != null && !fromTag.equals("")) {
            if (TextUtils.isEmpty(getIntent().getStringExtra("key_from_tag_js"))) {
                EventBus.getDefault().postSticky(new LoginEvent(bean, fromTag));
            } else {
                LoginEvent loginEvent = new LoginEvent(bean, fromTag);
                loginEvent.setFromTagJs(getIntent().getStringExtra("key_from_tag_js"));
                EventBus.getDefault().postSticky(loginEvent);
            }
        } else {
            EventBus.getDefault().postSticky(new LoginEvent(bean));
        }

        // A first login (login_times == 0) with novice info loaded shows the reward screen and
        // returns. Any other login opens the task center before finishing.
        if (SystemConfig.TASK_NOVICE_ACTIVED && forNoviceTask) {
            if (bean.getLogin_times() == 0 && noviceInfo != null) {
                // With isCoin 1 and coin 50 the text is "50" followed by the coin string;
                // otherwise it is "$" followed by the amount.
                String addCoinStr = noviceInfo.getIsCoin() == 1 ? noviceInfo.getCoin() + AppUtils.getString(R.string.coin) : "$" + noviceInfo.getAmount();
                NoviceResultActivity.start(this, addCoinStr);
                finish();
                // Returning skips the finish() at the end, which would otherwise run a second
                // time.
                return;
            } else {
                TaskCenterActivity.start(this);
            }
        }

        // Runs after TaskCenterActivity.start, or directly when novice routing is off.
        finish();
    }

    @Override
    public void onLoginResult(LoginResultBean bean) {//正常登陆（手机登录）
        // Phone login success. It differs from onLoginSuccess in three ways: it dismisses the
        // progress, treats the "comment" tag on its own, and saves the login inputs for the next
        // visit.
        hideLoading2();
        AppUtils.showShortToast(AppUtils.getString(R.string.login_success));
        MemberInfo.saveLoginInfo(bean);
        PushIdReporter.reportPushId(this);
        int commentType = getIntent().getIntExtra("commentType", -1);
        if (commentType > 0) {
            String id = getIntent().getStringExtra("id");
            String commentContent = getIntent().getStringExtra("commentContent");
            bean.setCommentType(commentType);
            bean.setId(id);
            bean.setCommentContent(commentContent);
        }

        if (fromTag != null && !fromTag.equals("")) {
            // The "comment" tag posts an untagged event and sets need_update_channel instead of
            // passing the tag on.
            if (fromTag.equals("comment")) {
                SharedPrefUtils.saveUserBoolean(LoginActivity.this, "need_update_channel", true);//刷新频道的
                EventBus.getDefault().postSticky(new LoginEvent(bean));
            } else {
                if (TextUtils.isEmpty(getIntent().getStringExtra("key_from_tag_js"))) {
                    EventBus.getDefault().postSticky(new LoginEvent(bean, fromTag));//发送登录成功
                } else {
                    LoginEvent loginEvent = new LoginEvent(bean, fromTag);
                    loginEvent.setFromTagJs(getIntent().getStringExtra("key_from_tag_js"));
                    EventBus.getDefault().postSticky(loginEvent);
                }
            }
        } else {
            EventBus.getDefault().postSticky(new LoginEvent(bean));
        }

        DeviceInfo.init(this);
        // Type 1 marks a phone login, where loginThirdParty uses 2.
        BehaviourManager.getInstance().getLoginBehaviour().setLogin_type(1);
        BehaviourManager.getInstance().getLoginBehaviour().postBehaviour(this);
        //保存用户名和区号

        SharedPrefUtils.saveNoClearInt(this,"user_country_id",ContactModel.getIdFromNameAndCode(etCountry.getText().toString(), tvNumber.getText().toString()));
        // These no-clear values are read back by initView and by the register and password-reset
        // handlers. The country id is looked up from the shown country name and area code.
        SharedPrefUtils.saveNoClearString(this,"user_user_name",userName.getText().toString());
        SharedPrefUtils.saveNoClearString(this,"user_area_code",tvNumber.getText().toString());

        if (SystemConfig.TASK_NOVICE_ACTIVED && forNoviceTask) {
            // Each number in this set can earn the novice reward once. A number that matches this
            // account's mobile is removed and the set is saved back before the reward screen
            // opens.
            Set<String> noviPhoneNumbers = SharedPrefUtils.getNoClearStringSet(this, "novice_phone_numbers");
            if (noviPhoneNumbers != null && !noviPhoneNumbers.isEmpty()) {
                for (Iterator<String> iterator = noviPhoneNumbers.iterator(); iterator.hasNext(); ) {
                    String noviPhoneNumber = iterator.next();
                    if (noviceInfo != null && bean.getMobile().equals(noviPhoneNumber)) {
                        String addCoinStr = noviceInfo.getIsCoin() == 1 ? noviceInfo.getCoin() + AppUtils.getString(R.string.coin) : "$" + noviceInfo.getAmount();
                        // Removing through the iterator lets the loop change the set it is
                        // walking. The smaller set is then saved.
                        iterator.remove();
                        SharedPrefUtils.saveNoClearStringSet(this, "novice_phone_numbers", noviPhoneNumbers);
                        NoviceResultActivity.start(this, addCoinStr);
                        finish();
                        return;
                    }
                }
            }
            // Reached when the set is empty, has no match, or novice info is not loaded.
            TaskCenterActivity.start(this);
        }

        // Also reached when novice routing is off, which skips the task center.
        finish();
    }


}
