/*
 * Callbacks a login screen implements so the code driving login can hand back login and
 * verify-code results, field-specific errors, tips and navigation requests. It also exposes the
 * screen's progress dialog and a separate loading-hide call.
 */
package com.valvaza.news.login.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctlogin.model.LoginResultBean;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;

public interface LoginView extends BaseView {

    void onLoginSuccess(LoginResultBean loginResultBean);

    /**
     * 显示找回密码
     */
    void showForgotPassword();

    void goToRegister();

    void showAccountError(String error);

    void showPasswordError(String error);

    void hideLoading2();

    void onLoginResult(LoginResultBean bean);

    /**
     * Lets the caller show or dismiss the screen's own dialog instead of creating one.
     */
    ProgressDialog getProgressDialog();

    void onVerifyCodeResult(VerifyCodeBean bean);

    void showTip(String tip);

    void showNetworkError(String networkError);

    void showPhoneError(String errorTip);
}
