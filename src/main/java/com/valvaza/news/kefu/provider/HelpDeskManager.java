/*
 * Sets up and tears down the help-desk chat SDK. init configures the client with an app key and
 * tenant id, and only if the SDK reports a successful init does it set up the UI layer and
 * register the avatar provider. The key, app id, IM id and tenant id each have two variants,
 * picked by language type 1 versus any other. resetChatClient and logoutIfLoggedIn log out a
 * signed-in session, and buildVisitorInfo copies the member's profile into visitor details.
 */
package com.valvaza.news.kefu.provider;

import android.content.Context;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.easeui.UIProvider;
import com.hyphenate.helpdesk.model.VisitorInfo;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.MemberInfo;

public class HelpDeskManager {

    public static void init(Context context, String appKey, String tenantId) {
        ChatClient.Options options = new ChatClient.Options();
        options.setAppkey(appKey);
        options.setTenantId(tenantId);
        // Enables display of the agent's typing state, the visitor's queue count and message
        // prediction.
        options.showAgentInputState().showVisitorWaitCount().showMessagePredict();
        //对SDK进行配置
        if (ChatClient.getInstance().init(context, options)) {
            //UI初始化
            UIProvider.getInstance().init(context);
            //注册客服UI (客服头像等) 的控制器
            registerProfileProvider(context);
        }
    }

    public static void resetChatClient() {
        try {
            // A signed-in session is logged out with a reset callback; without one, the client's
            // key and tenant switch straight to the values for the current language.
            if (ChatClient.getInstance().isLoggedInBefore()) {
                ChatClient.getInstance().logout(true, new ResetLogoutCallback());
            } else {
                ChatClient.getInstance().changeAppKey(getAppKey());
                ChatClient.getInstance().changeTenantId(getTenantId());
            }
        } catch (HyphenateException e) {
            // A failure here is only printed, so the caller gets no sign that the switch did not
            // happen.
            e.printStackTrace();
        }
    }

    public static String getAppKey() {
        // Language type 1 selects the first value; every other type selects the second. The three
        // getters below follow the same rule.
        if (LanguageUtils.getLanguageType() == 1) {
            return "APP_KEY_PLACEHOLDER_1";
        } else {
            return "APP_KEY_PLACEHOLDER_2";
        }
    }

    public static String getAppId() {
        if (LanguageUtils.getLanguageType() == 1) {
            return "APP_ID_PLACEHOLDER_1";
        } else {
            return "APP_ID_PLACEHOLDER_2";
        }
    }

    public static String getImId() {
        if (LanguageUtils.getLanguageType() == 1) {
            return "IM_ID_PLACEHOLDER_1";
        } else {
            return "IM_ID_PLACEHOLDER_2";
        }
    }

    public static String getTenantId() {
        if (LanguageUtils.getLanguageType() == 1) {
            return "TENANT_ID_PLACEHOLDER_1";
        } else {
            return "TENANT_ID_PLACEHOLDER_2";
        }
    }

    public static VisitorInfo buildVisitorInfo() {
        VisitorInfo info = new VisitorInfo();
        info.nickName(MemberInfo.getNickname())
                .name(MemberInfo.getMemberName())
                .phone(MemberInfo.getMobile())
                .description(MemberInfo.getIntroduction());
        return info;
    }

    /**
     * 设置客服头像
     */
    private static void registerProfileProvider(Context context) {
        UIProvider.getInstance().setUserProfileProvider(new AgentProfileProvider());
    }

    public static void logoutIfLoggedIn() {
        // Logs out only when a session exists, so calling this while signed out does nothing.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            ChatClient.getInstance().logout(true, new LogoutCallback());
        }
    }

}
