/*
 * Requests the welcome content once per loadWelcome call and hands the response to
 * WelcomeCallback. That callback either shows the content or ends the welcome step.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.newsdetail.view.WelcomeView;
import com.wbtech.ums.DeviceInfo;

public class WelcomePresenter extends BasePresenter<WelcomeView> {

    public WelcomePresenter(WelcomeView view) {
        super(view);
    }


    public void loadWelcome(String criteria, String source, String version, String versionCode) {
        // The first three query values come from the static ApiConfig fields and the device
        // resolution at call time; the remaining four are the caller's arguments in the given
        // order.
        submit(RetrofitManager.getInstance().getApi().getWelcome(
                ApiConfig.registrationId,
                ApiConfig.loginType,
                DeviceInfo.getResolution(),
                criteria,
                source,
                version,
                versionCode), new WelcomeCallback(this));
    }
}
