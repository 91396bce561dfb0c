package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.VerifyCodeView;
import com.valvaza.news.mctutils.AesUtil;

/**
 * 修改密码 Presenter: sends the verification code and changes the password.
 */
public class AccountPresenter extends BasePresenter<VerifyCodeView> {
    String key = "PLACEHOLDER_KEY_";

    public AccountPresenter(VerifyCodeView view) {
        super(view);
    }

    public void requestVerifyCode(String mobile, int type) {
        view.getProgressDialog();
        subscribe(RetrofitManager.getInstance().getLoginApi().getVerifyCode(mobile, type),
                new AccountVerifyCodeObserver(this));
    }

    /**
     * The password is AES-encrypted with key before sending, as in BindPhonePresenter.
     */
    public void changePassword(String verifyCode, String pwd) {
        String ccPwd = null;
        try {
            ccPwd = AesUtil.encryptAes(pwd, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        subscribe(RetrofitManager.getInstance().getMineApi().userChangePassword(verifyCode, ccPwd),
                new ChangePasswordObserver(this));
    }
}
