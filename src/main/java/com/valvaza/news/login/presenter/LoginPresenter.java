/*
 * Sends the login screen's requests: code request and check, password login, registration,
 * third-party login and system configuration. Passwords are AES-encrypted with the publicKey
 * field, while the code check goes through RsaEncryptor. Each method builds a Retrofit observable
 * and subscribes a matching observer that gets this presenter and reports through its view.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.login.crypto.RsaEncryptor;
import com.valvaza.news.login.view.LoginView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctutils.AesUtil;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginPresenter extends BasePresenter<LoginView> {
    /**
     * AES key for login and registration passwords. FindPwdPresenter holds the same literal.
     */
    String publicKey = "YOUR_16_CHAR_KEY";

    public LoginPresenter(LoginView view) {
        super(view);
    }

    /**
     * 发送验证码
     *
     * @param phone
     * @param type
     */
    public void sendVerifyCode(String phone, int type) {
        Observable<BaseBean<VerifyCodeBean>> observable = RetrofitManager.getInstance()
                .getLoginApi().getVerifyCode(phone, type);
        // The dialog is shown before subscribing. SendVerifyCodeObserver hides it in both onNext
        // and onError.
        view.getProgressDialog();
        subscribe(observable, new SendVerifyCodeObserver(this));
    }

    /**
     * 校验验证码
     *
     * @param code
     */
    public void checkVerifyCode(String code) {
        String publicKey = "";
        String encryptedCode = RsaEncryptor.encrypt(code, publicKey);
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance()
                .getLoginApi().checkVerifyCode(encryptedCode);
        subscribe(observable, new CheckVerifyCodeObserver(this));
    }

    /**
     * 登录
     *
     * @param userAccount
     * @param password
     * @param verifyCode
     */
    public void login(String userAccount, String password, String verifyCode) {
        // If encryptAes throws, the stack trace is printed, code stays null, and userLogin is
        // still called with that null password.
        String code = null;
        try {
            code = AesUtil.encryptAes(password, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<BaseBean<LoginResultBean>> observable = RetrofitManager.getInstance()
                .getLoginApi().userLogin(userAccount, code, verifyCode);

        subscribe(observable, new LoginObserver(this));
    }

    /**
     * 加载系统配置
     */
    public void loadSystemConfig() {
        // On a non-null result, SystemConfigObserver stores three task flags in SystemConfig
        // statics and then calls view.goToRegister. This call is therefore the path that opens
        // registration.
        subscribe(RetrofitManager.getInstance()
                .getMineApi()
                .querySystemConfig(), new SystemConfigObserver(this));
    }

    /**
     * 注册
     *
     * @param userAccount
     * @param password
     * @param phone
     * @param code
     */
    public void register(String userAccount, String password, String phone, String code) {
        // As in login, an encryption failure leaves passWord null and the request is still sent.
        String passWord = null;
        try {
            passWord = AesUtil.encryptAes(password, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance()
                .getLoginApi().userRegister(userAccount, passWord, phone, code);

        subscribe(observable, new RegisterObserver(this));
    }

    /**
     * 三方登陆
     *
     * @param json
     */
    public void threePartyLogin(String json) {
        // The JSON string is sent unchanged as the body, with a UTF-8 JSON media type.
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, json);
        Observable<BaseBean<LoginResultBean>> observable = RetrofitManager.getInstance().getLoginApi().threePartyLogin(body);
        // The view may be null here. ThirdPartyLoginObserver checks it again before touching it.
        if (view != null) {
            view.getProgressDialog();
        }
        subscribe(observable, new ThirdPartyLoginObserver(this));
    }
}
