/*
 * Turns the Graph "me" response into a FacebookLoginListener success call by reading id, name,
 * gender and the nested picture URL. When the JSON is null, a Graph error is logged and its
 * exception is sent to onError; with no error, no listener method runs.
 */
package com.valvaza.news.y.a;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

import org.json.JSONObject;

/**
 * 获取用户信息的回调
 */

final class FacebookGraphCallback implements GraphRequest.GraphJSONObjectCallback{

    final FacebookLoginUtil.FacebookLoginListener listener;

    FacebookGraphCallback(FacebookLoginUtil.FacebookLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCompleted(JSONObject jsonObject, GraphResponse graphResponse) {

        // A null profile with a Graph error logs the error and passes it to the listener.
        if (null != jsonObject) {
            String uid = jsonObject.optString("id");  //唯一标识用户身份
            String name = jsonObject.optString("name");  //名字
            String genderString = jsonObject.optString("gender");

            int gender;

            // optString returns "" for a missing key, so an absent gender maps to 0, while
            // "female" maps to 2.
            if (genderString.equals("male")) {
                gender = 1;
            }else if (genderString.equals("female")) {
                gender = 2;
            }else {
                gender = 0;
            }

            String email = jsonObject.optString("email");


            //获取头像
            JSONObject pictureData = jsonObject.optJSONObject("picture");
            // The avatar URL is read from the path picture → data → url.
            JSONObject dataData = pictureData.optJSONObject("data");
            String headImgUrl = dataData.optString("url");

            String locale = jsonObject.optString("locale");

            // Region is always passed as 5, and gender is passed as the mapped number.
            this.listener.onSuccess(uid, name, headImgUrl, gender, 5);

        } else {

            if (graphResponse.getError() != null) {

                EventLogger.INSTANCE.log(ActionEvent.INSTANCE.apiCallback(
                        System.currentTimeMillis(), false, "FacebookLoginUtil.getLoginInfo", graphResponse.getError().getErrorMessage()));
                this.listener.onError(graphResponse.getError().getException());
            }
        }
    }
}
