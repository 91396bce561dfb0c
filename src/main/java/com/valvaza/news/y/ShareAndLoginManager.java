package com.valvaza.news.y;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import javax.annotation.Nullable;

/**
 * 分享和登录
 */

public class ShareAndLoginManager {

    private final String tag = "ShareAndLoginManager";
    /**
     * Created on the first getInstance call and kept for the life of the process, so the listeners
     * below outlive the Activity that set them.
     */
    private static ShareAndLoginManager instance;

    private ShareType shareType;
    /**
     * Holds the listener from the latest share call; when it is null, share results are silently
     * dropped.
     */
    private ShareAndLoginManager.ShareListener shareListener = null;
    /**
     * Holds the listener from the latest login call; null has the same dropping effect as for
     * shares.
     */
    private ShareAndLoginManager.LoginListener loginListener = null;

    /**
     * Synchronized so that two threads calling at once cannot each create an instance and split
     * the listener state.
     */
    public static synchronized ShareAndLoginManager getInstance() {
        if (instance == null) {
            instance = new ShareAndLoginManager();
        }
        return instance;
    }

    /**
     * 第三方授权登录
     * @param activity
     * @param type
     * @param listener 登录回调
     */
    public void login(Activity activity, LoginType type, @Nullable LoginListener listener){
        // Stored before the request goes out so that results arriving later find it; passing null
        // clears any earlier listener.
        this.loginListener = listener;
        switch (type) {
            case kLoginTypeWeChat:
                loginWeChat(activity);
                break;
        }
    }

    /**
     * 分享
     * @param activity
     * @param titleP 分享标题
     * @param contentP 分享描述
     * @param thumbBitmap 分享缩略图
     * @param http 分享url
     * @param listener 分享回调
     */
    public void share(Activity activity,
                      ShareType type,
                      String titleP,
                      String contentP,
                      String thumbUrl,
                      Bitmap thumbBitmap,
                      String http,
                      @Nullable ShareListener listener) {
        this.shareListener = listener;
        this.shareType = type;

        // 微信分享
        switch (type) {
            // The boolean picks the WeChat scene: false sends to a chat session, true posts to
            // Timeline.
            case kShareTypeWeChatFriends:
                shareWeChat(false,activity, titleP, contentP, thumbBitmap, http);
                break;
            case kShareTypeWeChatTimeline:
                shareWeChat(true,activity, titleP, contentP, thumbBitmap, http);
                break;
            // The url is passed as the content argument and request code 0 is used.
            case kShareTypeSystem:
                shareSystem(activity, titleP, http, 0);
                break;
        }
    }


    /**
     * 具体登录实现方法
     */
    /**
     * 微信登录
     */
    private void loginWeChat(Activity activity) {
        // The first getApi call creates the api and registers the app with WeChat; later calls
        // reuse it.
        IWXAPI api = WeChatApiHolder.getInstance().getApi(activity);
        boolean isInstallWeChat = api.isWXAppInstalled();
        if (isInstallWeChat) {
            final SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo asks for permission to read the user's profile, and the state string
            // is returned with the auth response.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_login";
            api.sendReq(req);
        } else {
            // The listener is not called in this branch, so the caller gets no login result.
            AppUtils.showToastStringRes(R.string.no_install_app);
        }
    }

    /**
     * 具体分享呢实现方法
     */
    /**
     * 微信分享
     */
    private void shareWeChat(boolean timeline, Activity activity, final String title, final String content, Bitmap thumb, final String http) {
        IWXAPI api = WeChatApiHolder.getInstance().getApi(activity);
        boolean isInstallWeChat = api.isWXAppInstalled();

        if (isInstallWeChat) {
            String description = content;
            String webpageUrl = http;
            // Null or empty content falls back to the share_text string resource.
            if (content == null || content.equals("")) {
                description = AppUtils.getString(R.string.share_text);
            }
            // Null or empty url falls back to a fixed site address, so the webpage object always
            // has a link.
            if (http == null || http.equals("")) {
                webpageUrl = "https://news.example";
            }
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = webpageUrl;
            WXMediaMessage msg = new WXMediaMessage(webpage);

            msg.title = title;
            msg.description = description;
            // When no bitmap is given, the round app logo is decoded from resources and used as
            // the thumbnail.
            if (thumb != null) {
                msg.setThumbImage(thumb);
            }else{
                Bitmap bmp = BitmapFactory.decodeResource(activity.getResources(), R.drawable.app_logo_round);
                msg.setThumbImage(bmp);
            }
            //构造一个Req
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            // Gives each request a distinct id such as "webpage12345" when the clock reads 12345
            // ms.
            req.transaction = buildTransaction("webpage");
            // Timeline and Session are the SDK's constants for posting to Moments and to a chat.
            req.scene = timeline ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            req.message = msg;

            //调用api接口发送数据到微信
            boolean result = api.sendReq(req);
            // The send result is only logged; this method reports nothing to shareListener.
            Log.d("ShareAndLoginManager", "result=" + result);

        } else {
            //微信
            AppUtils.showToastStringRes(R.string.no_install_app);
        }
    }

    /**
     * 系统分享
     * @param activity
     * @param title
     * @param content
     * @param requestCode
     */
    private void shareSystem(Activity activity, String title, String content, int requestCode) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, title + content);
        intent.setType("text/plain");//分享文本
        // Started for result with the given request code, which share() passes as 0.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 用于分享时构造唯一id
     * @param type
     * @return
     */
    private String buildTransaction(final String type) {
        // A null type yields only the millisecond count; otherwise the type is prefixed, as in
        // "webpage" + millis.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * 登录结果
     * 1. 登录成功
     * 2. 登录失败
     * 3. 登录取消
     */

    /**
     * 成功回调
     * @param type
     * @param openId
     * @param nickname
     * @param gender
     * @param headImgUrl
     */
    public void onLoginSuccess(LoginType type, String openId, String nickname, int gender, String headImgUrl) {
        // Each result method checks for null because login() accepts a null listener.
        if (loginListener != null) {
            loginListener.onLoginSuccess(type, openId, nickname, gender, headImgUrl);
        }
    }

    /**
     * 失败回调
     * @param type
     * @param resultCode 回调状态码
     * @param resultStatus 第三方回调里自带的状态信息
     */
    public void onLoginError(LoginType type, int resultCode, int resultStatus) {
        // resultCode and resultStatus are passed through unchanged.
        if (loginListener != null) {
            loginListener.onLoginError(type, resultCode, resultStatus);
        }
    }

    /**
     * 失败回调
     * @param type
     * @param resultStatus
     * @param errMsg
     */
    public void onLoginErrorMessage(LoginType type, int resultStatus, String errMsg) {
        // Same as above but carries the error text instead of a result code.
        if (loginListener != null) {
            loginListener.onLoginErrorMessage(type, resultStatus, errMsg);
        }
    }

    /**
     * 取消回调
     * @param type
     */
    public void onLoginCancel(LoginType type) {
        // Forwards the cancel only when a login listener is set.
        if (loginListener != null) {
            loginListener.onLoginCancel(type);
        }
    }


    /**
     * 分享结果
     * 1. 成功
     * 2. 失败
     */

    /**
     * 成功回调
     * @param type
     */
    public void onShareSuccess(ShareType type) {
        // Forwards success only when a share listener is set.
        if (shareListener != null) {
            shareListener.onShareSuccess(type);
        }
    }

    /**
     * 失败回调
     * @param type
     * @param resultCode 回调状态码
     * @param resultStatus 第三方回调里自带的状态信息
     */
    public void onShareError(ShareType type, int resultCode, int resultStatus) {
        // Codes are passed through to the listener unchanged.
        if (shareListener != null) {
            shareListener.onShareError(type, resultCode, resultStatus);
        }
    }

    /**
     * 失败回调
     * @param type
     * @param resultStatus
     * @param errMsg
     */
    public void onShareErrorMessage(ShareType type, int resultStatus, String errMsg) {
        // Forwards the error text when a share listener is set.
        if (shareListener != null) {
            shareListener.onShareErrorMessage(type, resultStatus, errMsg);
        }
    }


    /**
     * ------------------------分享部分----------------------------------------
     */
    /* *
     * 分享结果的回调
     */
    public interface ShareListener {
        /* *
         * 分享成功
         * @param type
         */
        void onShareSuccess(ShareType type);

        /* *
         * 分享失败
         * @param type
         * @param resultCode 分享平台返回码
         * @param resultStatus 以微信为例,错误码的枚举值
         */
        void onShareError(ShareType type, int resultCode, int resultStatus);

        /* *
         * 分享失败
         * @param type
         * @param resultStatus 以微信为例,错误码的枚举值
         * @param errMsg 微信返回的错误信息
         */
        void onShareErrorMessage(ShareType type, int resultStatus, String errMsg);
    }

    /**
     * 分享平台
     */
    public enum ShareType {
        /**
         * 系统分享
         */
        kShareTypeSystem,

        /**
         * 微信
         */
        kShareTypeWeChat,

        /**
         * 微信朋友圈
         */
        kShareTypeWeChatTimeline,

        /**
         * 微信朋友
         */
        kShareTypeWeChatFriends

    }


    /**
     * ------------------------登录部分----------------------------------------
     */
    /**
     * 登录回调
     */
    public interface LoginListener {
        /* *
         * 登录成功
         * @param type
         * @param openId 微信唯一标识ID
         * @param nickname 用户昵称
         * @param headImgUrl 头像地址
         */
        void onLoginSuccess(LoginType type, String openId, String nickname, int gender, String headImgUrl);

        /* *
         * 登录失败
         * @param type
         * @param resultCode 自定义返回码
         * @param resultStatus 以微信为例,错误码的枚举值
         */
        void onLoginError(LoginType type, int resultCode, int resultStatus);

        /* *
         * 登录失败
         * @param type
         * @param resultStatus 以微信为例,错误码的枚举值
         * @param errMsg 微信返回的错误信息
         */
        void onLoginErrorMessage(LoginType type, int resultStatus, String errMsg);

        /* *
         * 登录取消
         * @param type
         */
        void onLoginCancel(LoginType type);

    }

    /**
     * 登录平台
     */
    public enum LoginType {
        /**
         * 微信登录
         */
        kLoginTypeWeChat,

    }

}
