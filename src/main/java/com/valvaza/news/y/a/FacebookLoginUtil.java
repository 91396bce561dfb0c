package com.valvaza.news.y.a;

import android.app.Activity;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;

import java.util.Arrays;

/**
 * Facebook登录
 */

public class FacebookLoginUtil {

    /**
     * 登录回调接口
     */
    public interface FacebookLoginListener {
        /* *
         * 登录成功
         * @param openId Facebook唯一标识ID
         * @param nickname 用户昵称
         * @param headImgUrl 头像地址
         * @param gender 自定义规则的性别：1男 2女 0未知
         * @param region 固定为5
         */
        void onSuccess(String openId, String nickname, String headImgUrl, int gender, int region);

        /* *
         * 登录失败
         */
        void onError(FacebookException e);

    }

    /* *
     * 自动获取用户信息
     * @param accessToken
     * @param listener 登录回调
     */
    static void fetchUserInfo(AccessToken accessToken, FacebookLoginListener listener){

        // 发起请求自动获取用户信息
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new FacebookGraphCallback(listener));

        Bundle parameters = new Bundle();
        // Of these fields the callback only reads id, name, gender and picture.data.url to build
        // its result.
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");

        request.setParameters(parameters);
        // 发起异步请求
        request.executeAsync();

    }

    /* *
     * Facebook登录
     *
     * @param activity 上下文
     * @param callbackManager 回调管理者
     * @param listener  登录回调
     */
    public static void login(Activity activity, CallbackManager callbackManager, FacebookLoginListener listener){

        // 拉起Facebook App，完成授权
        final LoginManager manager = LoginManager.getInstance();
        // Only public_profile is requested, so the Graph fields above come back only as far as
        // that permission allows.
        manager.logInWithReadPermissions(activity, Arrays.asList("public_profile"));

        // 注册回调
        manager.registerCallback(callbackManager, new FacebookLoginCallback(listener));


    }

}
