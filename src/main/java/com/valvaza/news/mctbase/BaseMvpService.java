/*
 * Base service that handles onLoginRequired by clearing member data and opening SMS login in a new
 * task; subclasses still implement onError.
 */
package com.valvaza.news.mctbase;

import android.app.Service;

import com.valvaza.news.mctlogin.activity.LoginActivity;
import com.valvaza.news.mctutils.MemberInfo;

public abstract class BaseMvpService extends Service implements BaseView {

    @Override
    public void onLoginRequired() {
        MemberInfo.clearUserInfo();
        LoginActivity.startSmsLoginNewTask(BaseApplication.getAppContext());
    }

}
