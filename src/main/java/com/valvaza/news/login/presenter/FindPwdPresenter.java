/*
 * Drives the forgotten-password screen. It first requests a verification code for a phone number,
 * then submits the reset with the new password AES-encrypted under the publicKey field. Each
 * request is a Retrofit observable that goes to BasePresenter.subscribe with an observer from this
 * package, which reports back through the view field.
 */
package com.valvaza.news.login.presenter;

import com.valvaza.news.login.view.VerifyCodeView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;
import com.valvaza.news.mctutils.AesUtil;

import io.reactivex.Observable;

public class FindPwdPresenter extends BasePresenter<VerifyCodeView>{
    /**
     * AES key applied to the new password in findPassword. LoginPresenter holds the same literal,
     * so reset, login and registration passwords are all encrypted alike.
     */
    String publicKey = "YOUR_16_CHAR_KEY";


    public FindPwdPresenter(VerifyCodeView view) {
        super(view);
    }

    /**获取验证码
     * @param phone
     * @param codeType
     */
    public void sendVerifyCode(String phone, int codeType) {
        Observable<BaseBean<VerifyCodeBean>> observable = RetrofitManager.getInstance().getLoginApi().getVerifyCode(phone, codeType);
        view.getProgressDialog();
        subscribe(observable, new FindPwdVerifyCodeObserver(this));
    }

    /**重置密码
     * @param userAccount
     * @param phone
     * @param password
     * @param code
     */
    public void findPassword(String userAccount, String phone, String password, String code) {
        // If encryptAes throws, encryptedPassword stays null and userFindPwd is still called with
        // it.
        String encryptedPassword = null;
        try {
            encryptedPassword = AesUtil.encryptAes(password, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getLoginApi().userFindPwd(userAccount, phone, encryptedPassword, code);
        subscribe(observable, new FindPwdObserver(this));

    }
}
