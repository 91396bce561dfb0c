/*
 * Keeps one lazily created IWXAPI for the app. The first getApi call creates it with the given
 * context and registers the app id, and every later call returns that same object and ignores its
 * context argument.
 */
package com.valvaza.news.y;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信 api holder
 * 需要的地方自己去初始化
 */

public class WeChatApiHolder {
    private static WeChatApiHolder weChatApiHolder;

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI api;

    public static synchronized WeChatApiHolder getInstance() {
        if (weChatApiHolder == null) {
            weChatApiHolder = new WeChatApiHolder();
        }
        return weChatApiHolder;
    }

    /**
     * 需要添加线程检查，只能单线程访问
     *
     * @return 微信的 api
     */
    public IWXAPI getApi(Context context) {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context, null);
            // 将应用的appId注册到微信
            api.registerApp(getAppId());
        }
        return api;
    }

    /**
     * 微信 appId
     *
     * @return appId
     */
    private String getAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

}
