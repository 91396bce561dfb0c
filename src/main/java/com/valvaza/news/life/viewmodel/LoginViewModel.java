/*
 * Starts the verification code request and the welcome request for a WelcomeView, and the paired
 * observers call back into that view.
 */
package com.valvaza.news.life.viewmodel;

import com.valvaza.news.welcome.view.WelcomeView;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.wbtech.ums.DeviceInfo;

public class LoginViewModel extends BasePresenter<WelcomeView> {
    public LoginViewModel(WelcomeView view) {
        super(view);
    }

    public void sendVerificationCode(String tell) {
        // tell is kept in VerifyCodeObserver, which shows it when the server answers with state
        // 4013.
        subscribe(RetrofitManager.getInstance().getCgiApi().getCode(tell), new VerifyCodeObserver(this, tell));
    }

    public void loadWelcome(String userId, String tell, String token, String advertId) {
        // Registration id, login type and screen resolution come from ApiConfig and DeviceInfo,
        // and the other four values come from the caller.
        subscribe(RetrofitManager.getInstance().getApi()
                .getWelcome(ApiConfig.registrationId, ApiConfig.loginType, DeviceInfo.getResolution(), userId,
                        tell, token, advertId), new LoginWelcomeObserver(this));
    }

}
