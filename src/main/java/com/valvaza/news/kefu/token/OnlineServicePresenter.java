/*
 * Requests an online-service token for the current member. The request body is JSON with the
 * language and member name, and the response goes to OnlineServiceTokenSubscriber, which reports
 * the outcome to the view.
 */
package com.valvaza.news.kefu.token;

import com.valvaza.news.kefu.view.OnlineServiceView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for Online service
 */

public class OnlineServicePresenter extends BasePresenter<OnlineServiceView> {

    public OnlineServicePresenter(OnlineServiceView view) {
        super(view);
    }

    public void requestOnlineServiceToken() {
        JSONObject param = new JSONObject();
        try {
            param.put("lan", LanguageUtils.getLanguage());
            param.put("username", MemberInfo.getMemberName());
            RequestBody body = RequestBody.create(MediaType.parse("\"application/json; charset=utf-8\""), param.toString());
            addSubscription(RetrofitManager.getInstance().getLoginApi().getOnlineServiceToken(body), new OnlineServiceTokenSubscriber(this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
