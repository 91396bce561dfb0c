/*
 * Requests welcome data for a SplashView and sends the result through WelcomeObserver.
 */
package com.valvaza.news.life.viewmodel;

import com.valvaza.news.welcome.view.SplashView;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.wbtech.ums.DeviceInfo;

public class WelcomeViewModel extends BasePresenter<SplashView> {
    public WelcomeViewModel(SplashView view) {
        super(view);
    }

    public void loadWelcome(String userId, String tell, String token, String advertId) {
        // Uses the inherited request rather than subscribe. Device and ApiConfig values are filled
        // in here, and the last four come from the caller.
        request(RetrofitManager.getInstance().getApi()
                .getWelcome(ApiConfig.registrationId, ApiConfig.loginType, DeviceInfo.getResolution(), userId,
                        tell, token, advertId), new WelcomeObserver(this));
    }
}
