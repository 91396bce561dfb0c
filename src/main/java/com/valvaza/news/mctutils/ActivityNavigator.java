package com.valvaza.news.mctutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;

/**
 * Opens the screens that pushes, banners, ads, icons and web pages point to, and the outside apps
 * (dialer, mail, browser, Facebook, WeChat) that web pages ask for.
 */
public class ActivityNavigator {

    /**
     * Opens the target described by the redirect fields (see PushRouter.buildRedirectIntent):
     * a native page (nativeRedirect 0: life page for pageType 2, web page for pageType 4), a
     * content item (nativeRedirect 16, by newsType and newsId) or an in-app page keyword (any
     * other nativeRedirect). finishCurrent finishes the calling activity once the target opens.
     */
    public static void navigate(Context context, int nativeRedirect, String url, int pageType, int openMethod,
                                int newsType, long newsId, String title, String shareTitle, String description,
                                String thumb, boolean finishCurrent) {
        start(context, PushRouter.buildRedirectIntent(context, nativeRedirect, url, pageType, openMethod,
                newsType, newsId, title, shareTitle, description, thumb), finishCurrent);
    }

    /**
     * Like navigate, and also counts the tap under the icon's buried type (its analytics event).
     */
    public static void openWithBuriedType(Context context, int nativeRedirect, String url, int pageType, int openMethod,
                                          int newsType, long newsId, String title, String shareTitle, String description,
                                          String thumb, boolean finishCurrent, String buriedType) {
        navigate(context, nativeRedirect, url, pageType, openMethod, newsType, newsId, title, shareTitle,
                description, thumb, finishCurrent);
        if (!TextUtils.isEmpty(buriedType)) {
            BehaviourTracker.onEvent(context, buriedType);
        }
    }

    /**
     * After a login asked for by a page keyword ("TagActivity_" + keyword) or a members-only link
     * ("UrlActivity_" + url), opens that page.
     */
    public static void navigate(Context context, LoginEvent loginEvent, boolean finishCurrent) {
        String target = loginEvent.getTargetPage();
        if (TextUtils.isEmpty(target)) {
            return;
        }
        if (target.startsWith("TagActivity_")) {
            start(context, PushRouter.buildTagIntent(context, Integer.parseInt(target.substring("TagActivity_".length()))), finishCurrent);
        } else if (target.startsWith("UrlActivity_")) {
            navigate(context, 0, target.substring("UrlActivity_".length()), 2, 1, 0, 0, "", "", "", "", finishCurrent);
        }
    }

    private static void start(Context context, Intent intent, boolean finishCurrent) {
        // An unmatched redirect gives an empty intent: there is nothing to open.
        if (intent.getComponent() == null && intent.getAction() == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finishCurrent && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void startActivity(Context context, Class<?> cls) {
        start(context, new Intent(context, cls), false);
    }

    public static void finishActivity(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    public static void openBrowser(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)), false);
    }

    public static void callPhone(Context context, String phone) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)), false);
    }

    public static void sendEmail(Context context, String address) {
        start(context, Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + address)), null), false);
    }

    public static void shareText(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        start(context, Intent.createChooser(intent, null), false);
    }

    /**
     * Opens a Facebook page, given its id or its link.
     */
    public static void startFacebook(Context context, String pageId) {
        openBrowser(context, pageId.startsWith("http") ? pageId : "https://www.facebook.com/" + pageId);
    }

    /**
     * Copies the WeChat id or text for pasting, then opens WeChat when it is installed.
     */
    public static void startWechat(Context context, String text) {
        AppUtils.copyToClipboard(context, text);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            start(context, intent, false);
        }
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The market channel the app was built for: the manifest meta-data "CHANNEL", "" when unset.
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String channel = info.metaData == null ? null : info.metaData.getString("CHANNEL");
            return channel == null ? "" : channel;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getDeviceModel(Context context) {
        return Build.MODEL;
    }

    public static String getLayoutNameOrCode(Context context) {
        return LanguageUtils.getLanguageCode();
    }
}
