package com.valvaza.news.y.a;

import android.app.Activity;
import android.content.Context;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

/**
 * QQ登录
 */

public class QqLoginUtil {

    /**
     * 成员变量
     */
    static Tencent tencent;

    /**
     * 接口回调
     */
    public interface QqLoginListener{
        /* *
         * 登录成功
         * @param openId QQ唯一标识ID
         * @param nickname 用户昵称
         * @param headImgUrl 头像地址
         * @param gender 男 or 女
         */
        void onSuccess(String openId, String nickname,String headImgUrl, String gender);

        /* *
         * 登录失败
         */
        void onError(UiError uiError);
    }

    /* *
     * 自动获取用户信息
     * @param context 上下文
     * @param listener 登录回调
     */
    static void fetchQqUserInfo(Context context, QqLoginListener listener, String openId){

        // Makes sure tencent is not null even if this runs before login.
        init(context);

        UserInfo userInfo = new UserInfo(context, tencent.getQQToken());

        userInfo.getUserInfo(new QqUserInfoCallback(context, listener, openId));

    }


    /**
     * 1. 配置QQ开发者信息
     * @param context
     */
    public static void init(Context context) {

        // Created once with the first context; later contexts are ignored.
        if (tencent == null) {
            // 使用自己开发者的appId
            tencent = Tencent.createInstance("APP_ID", context);
        }

    }

    /**
     * 退出QQ登录
     */
    public static void logout(Context context) {
        init(context);
        tencent.logout(context);
    }

    /**
     * 2. 点击登录QQ按钮调用
     * @param activity
     * @param listener
     */
    public static void login(Activity activity, final QqLoginListener listener) {
        init(activity);

        // A still-valid session is logged out first, so every login goes through authorization
        // again.
        if (tencent.isSessionValid()) {
            tencent.logout(activity);
        }

        // "all" asks for every permission; the result goes to QqLoginCallback.
        tencent.login(activity, "all",  new QqLoginCallback(activity, listener));

    }


}
