/*
 * Routes push messages into the app's screens. subscribeLanguageTopic keeps the device on exactly
 * one of two messaging topics, chosen by the current language type. handleNotificationBundle reads
 * a notification's string extras, converts them to numbers with defaults, reports the message
 * touch and a behaviour record, then passes everything to ActivityNavigator.navigate.
 * buildRedirectIntent maps a redirect type of 0 (page by pageType), 16 (content by newsType and
 * newsId) or any other value (buildTagIntent) to an Intent. Many branches depend on the shared
 * MemberInfo login state: signed-out users are sent to SmsLoginActivity with a "key_from_tag"
 * extra that records where they were headed.
 */
package com.valvaza.news.mctutils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.valvaza.news.R;
import com.valvaza.news.kefu.provider.HelpDeskManager;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctOnlineService.ui.ChatActivity;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctTranslate.activity.TranslateActivity;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mcthotevent.activity.HotEventActivity;
import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctinvite.activity.InviteFriendActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctlogin.activity.RegisterActivity;
import com.valvaza.news.mctmine.activity.AccountSettingActivity;
import com.valvaza.news.mctmine.activity.ApplyWeMediaActivity;
import com.valvaza.news.mctmine.activity.BinDingPhoneActivity;
import com.valvaza.news.mctmine.activity.FavoriteActivity;
import com.valvaza.news.mctmine.activity.InputInvitationCodeActivity;
import com.valvaza.news.mctmine.activity.MyProfileActivity;
import com.valvaza.news.mctmine.activity.NotificationActivity;
import com.valvaza.news.mctmine.activity.SystemSettingActivity;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.activity.VersionUpdateActivity;
import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;
import com.valvaza.news.mctnews.detail.model.GoogleMessageBean;
import com.valvaza.news.mctnews.gallery.activity.NewsGalleryActivity;
import com.valvaza.news.mctpush.PushUtil;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;

public class PushRouter {


    /**
     * Switches topic subscription to match LanguageUtils.getLanguageType(): type 1 joins "zhHans",
     * any other value joins "kmKH".
     */
    public static void subscribeLanguageTopic(Context context) {
        // Initializes Firebase first, because FirebaseMessaging.getInstance() needs a default
        // FirebaseApp to exist.
        FirebaseApp.initializeApp(context);

        // 1: 中文
        if (LanguageUtils.getLanguageType() == 1) {
            // Leaves the other topic first so the device never gets both languages' pushes; no
            // listener is attached to the unsubscribe, so its result is not checked.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("kmKH");
            // Only the subscribe task gets a listener, and that listener only logs on success.
            FirebaseMessaging.getInstance().subscribeToTopic("zhHans")
                    .addOnCompleteListener(new ZhSubscribeListener(context));
        } else {
            // Mirror of the branch above: drop "zhHans" before joining "kmKH".
            FirebaseMessaging.getInstance().unsubscribeFromTopic("zhHans");
            FirebaseMessaging.getInstance().subscribeToTopic("kmKH")
                    .addOnCompleteListener(new KmSubscribeListener(context));
        }
    }


    /**
     * Asks GoogleApiAvailability for the Play Services status on this device and turns it into a
     * boolean.
     */
    public static boolean checkPlayServices(Context context) {
        int resultCode =
                GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        // Only ConnectionResult.SUCCESS counts as available; every other status code, such as a
        // missing or outdated service, returns false. Both outcomes are logged at error level
        // under the "YXH" tag.
        if (resultCode == ConnectionResult.SUCCESS) {
            Log.e("YXH", "GooglePlayServicesUtil service is available.");
            return true;
        }
        Log.e("YXH", "GooglePlayServicesUtil service is NOT available.");
        return false;
    }


    /**
     * Turns a notification's extras into a navigation call. Every field arrives as a string, and a
     * missing or empty numeric field falls back to a default. Example: NativeRedirect "16",
     * NewsType "2", NewsId "123" become 16, 2 and 123L. A non-numeric value makes Integer.valueOf
     * or Long.valueOf throw NumberFormatException.
     */
    public static void handleNotificationBundle(Activity activity, Bundle bundle) {
        // Defaults to 0; when no redirect type is sent, the value 0 selects page-type routing in
        // buildRedirectIntent.
        int nativeRedirect = 0;
        String url = null;
        String thumb = null;
        String title = null;
        String shareTitle = null;
        // 如果有Native跳轉方式，做Native轉跳
        if (bundle == null) {
            // A null bundle means there is nothing to route: no touch report, no navigation and no
            // event are sent.
            return;
        }
        // Each numeric extra is read with the same null-or-empty check; NativeRedirect, PageType,
        // NewsType and NewsId default to 0.
        nativeRedirect =
                bundle.getString(GoogleMessageBean.NativeRedirect) == null
                || bundle.getString(GoogleMessageBean.NativeRedirect).equals("") ?
                        0 : Integer.valueOf(bundle.getString(GoogleMessageBean.NativeRedirect));
        // Url is passed through unparsed; it may be null when the push carries none.
        url = bundle.getString(GoogleMessageBean.Url);
        // 標籤類頁面的類別
        int pageType =
                bundle.getString(GoogleMessageBean.PageType) == null
                || bundle.getString(GoogleMessageBean.PageType).equals("") ?
                        0 : Integer.valueOf(bundle.getString(GoogleMessageBean.PageType));
        // 推播內容類別
        int eventType =
                bundle.getString(GoogleMessageBean.NewsType) == null
                || bundle.getString(GoogleMessageBean.NewsType).equals("") ?
                        0 : Integer.valueOf(bundle.getString(GoogleMessageBean.NewsType));
        // 推播內容類別對應的ID
        long itemId =
                bundle.getString(GoogleMessageBean.NewsId) == null
                || bundle.getString(GoogleMessageBean.NewsId).equals("") ?
                        0 : Long.valueOf(bundle.getString(GoogleMessageBean.NewsId));
        // 推播縮圖
        thumb = bundle.getString(GoogleMessageBean.Thumb);
        // 標籤類頁面標題
        title = bundle.getString(GoogleMessageBean.Title);
        // 推播通知內容
        shareTitle = bundle.getString(GoogleMessageBean.NotificationContent);

        // A non-empty "id" extra identifies the push message; only then is the touch reported and
        // a behaviour record sent.
        if (bundle.getString("id") != null && !bundle.getString("id").equals("")) {
            String msgId = bundle.getString("id");
            // Reports that this message was opened, keyed by the message id and ApiConfig.uuid.
            PushUtil.doTouchPush(msgId, ApiConfig.uuid);

            // Fills the shared behaviour object before posting it, so initData must run before
            // postBehaviour. Type 6 with the label "推送" marks a push-originated action.
            BehaviourManager.getInstance().getBehaviour().initData(6, "推送", msgId);
            BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        }

        //进行跳转
        int openMethod =
                bundle.getString(GoogleMessageBean.OpenMethod) == null
                || bundle.getString(GoogleMessageBean.OpenMethod).equals("") ?
                        1 : Integer.valueOf(bundle.getString(GoogleMessageBean.OpenMethod));

        // Unlike the other fields, openMethod defaults to 1 (in-app) rather than 0. The title is
        // passed twice, once as title and once as feed title, and the final false is forwarded
        // unchanged.
        ActivityNavigator.navigate(activity, nativeRedirect, url, pageType, openMethod, eventType, itemId, title, title, shareTitle, thumb, false);

        // Logged for every non-null bundle, whether or not an "id" was present.
        BehaviourTracker.onEvent(activity, "btn_push_message");
    }


    /**
     * Treats an intent as one of this app's pushes only when its extras hold a non-empty
     * "collapse_key" equal to the app's package string. A null intent, missing extras or any other
     * key value returns false.
     */
    public static boolean isAppPushIntent(Intent intent) {
        if (intent != null) {
            // getExtras() is null when the intent carries no extras, which is handled separately
            // below.
            Bundle data = intent.getExtras();
            if (data == null)
                return false;
            else if (data.get("collapse_key") != null
                    && !data.get("collapse_key").equals("")
                    && data.getString("collapse_key").equals("com.valvaza.news")) {
                return true;
            } else
                return false;

        } else
            return false;
    }


    /**
     * Builds the Intent for a redirect request and never returns null; when no branch matches, an
     * empty Intent with no target is returned. The caller therefore has to be ready for an Intent
     * that resolves to nothing.
     */
    public static Intent buildRedirectIntent(Context context,
                                             int nativeRedirectType,
                                             String url,
                                             int pageType,
                                             int openMethod,
                                             int newsType,
                                             long newsId,
                                             String title,
                                             String feedTitle,
                                             String shareTitle,
                                             String thumb) {
        // Stays null until a branch picks a target; the return below replaces a remaining null
        // with an empty Intent.
        Intent intent = null;
        // Redirect type 0 routes by pageType: 2 opens life pages and 4 opens web content. Other
        // page types leave the intent null.
        if (nativeRedirectType == 0) {
            // 原生頁面
            if (pageType == 2) {
                // Removes the H5 base URL plus "/" and checks whether what remains is a bare
                // query. Example: base + "/?tab=1" becomes "?tab=1", which opens MainActivity on
                // the life tab instead of a separate page. The replace call removes every
                // occurrence of the base, not only a leading one.
                if (url.replace(DetailNavigator.getBaseUrl() + "/", "").startsWith("?")) {
                    intent = new Intent();
                    intent.setClass(context, MainActivity.class);
                    intent.putExtra(GoogleMessageBean.KEY_TO_MAIN, GoogleMessageBean.VALUE_TO_LIFE);
                } else if (url.contains("rechargeIndex")
                        || url.contains("/integral/money/myMoney/cashWithdrawal")
                        || url.contains("/billList")
                        || url.contains("/integral/money/myMoney")
                ) {
                    // 需要登入的頁面
                    if (MemberInfo.isLogin()) {
                        // These wallet and recharge URLs need a session. A signed-in user gets
                        // LifeItemActivity, and a recharge page also gets the phone-recharge
                        // title.
                        if (url.contains("rechargeIndex")) {
                            intent = new Intent(context, LifeItemActivity.class);
                            intent.putExtra("life_item_url", url);
                            intent.putExtra("life_title", AppUtils.getString(R.string.phone_recharge));
                        } else {
                            intent = new Intent(context, LifeItemActivity.class);
                            intent.putExtra("life_item_url", url);
                        }
                    } else {
                        // Signed-out users go to SMS login, and the tag "UrlActivity_" + url tells
                        // the login flow which page to reopen afterwards.
                        intent = new Intent(context, SmsLoginActivity.class);
                        intent.putExtra("key_from_tag", "UrlActivity_" + url);
                    }
                } else if (url.contains("rechargeIndex")) {
                    intent = new Intent(context, LifeItemActivity.class);
                    intent.putExtra("life_item_url", url);
                    intent.putExtra("life_title", AppUtils.getString(R.string.phone_recharge));
                } else {
                    // Any other life URL opens in LifeItemActivity with no title extra.
                    intent = new Intent(context, LifeItemActivity.class);
                    intent.putExtra("life_item_url", url);
                }
            }
            // WebView 頁面
            if (pageType == 4) {
                // openMethod 1 opens the URL in the in-app hot-event detail screen. The push
                // fields are packed into a HotEvent.DataListBean, with shareTitle as the
                // description and feedTitle as the share title.
                if (openMethod == 1) {
                    HotEvent.DataListBean event = new HotEvent.DataListBean();
                    event.setTitle(title);
                    event.setDescription(shareTitle);
                    event.setShare_pic_url(thumb);
                    event.setLink(url);
                    event.setShare_title(feedTitle);
                    intent = new Intent(context, HotEventDetailActivity.class);
                    intent.putExtra("hotevent", event);
                }
                // openMethod 2 hands the URL to an external viewer through ACTION_VIEW. Any other
                // openMethod leaves the intent null, so an empty Intent is returned.
                if (openMethod == 2) {
                    Uri uri = Uri.parse(url);
                    intent = new Intent(Intent.ACTION_VIEW, uri);
                }
            }
        } else if (nativeRedirectType == 16) {
            // Redirect type 16 opens a specific content item. A newsId of 0, the default when
            // NewsId is missing, selects nothing and yields the empty Intent.
            if (newsId != 0) {
                // newsType picks the screen: 1 and 4 open the article detail, 2 the gallery, 3 the
                // video detail with placeholder metadata, 100 a life page from url, and 8 a
                // help-request page. Any other type yields the empty Intent.
                if (newsType == 1) {
                    intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("detail_id", newsId);
                    intent.putExtra("channel_id", "-1");
                    intent.putExtra("start_by_notification", true);
                } else if (newsType == 2) {
                    intent = new Intent(context, NewsGalleryActivity.class);
                    intent.putExtra("news_id", newsId);
                    intent.putExtra("start_by_notification", true);
                } else if (newsType == 3) {
                    intent = new Intent(context, VideoDetailActivity.class);
                    intent.putExtra("start_by_notification", true);
                    intent.putExtra("newsId", newsId);
                    intent.putExtra("videoUrl", "");
                    intent.putExtra("channelId", -1);
                    intent.putExtra("author", "");
                    intent.putExtra("title", "");
                    intent.putExtra("date", -1);
                    intent.putExtra("playCount", -1);
                } else if (newsType == 4) {
                    intent = new Intent(context, NewsDetailActivity.class);
                    intent.putExtra("detail_id", newsId);
                    intent.putExtra("channel_id", "-1");
                    intent.putExtra("start_by_notification", true);
                } else if (newsType == 100) {
                    // Type 100 ignores newsId for routing and opens the pushed url; newsId must
                    // still be non-zero to reach this branch.
                    intent = new Intent(context, LifeItemActivity.class);
                    intent.putExtra("life_item_url", url);
                } else if (newsType == 8) {
                    intent = new Intent(context, LifeItemActivity.class);
                    // The help-request page URL is built from the H5 base and the id. Example:
                    // newsId 42 gives H5 base + "/askHelpIndex/askHelpDetatil/42".
                    intent.putExtra("life_item_url", UrlManager.getInstance().getH5Url() + "/askHelpIndex/askHelpDetatil/" + newsId);
                    intent.putExtra("life_item_position", -1);
                    intent.putExtra("life_from_class", "Life");
                    // setFlags replaces any earlier flags. NEW_TASK allows a start from a
                    // non-activity context, and CLEAR_TOP drops activities above an existing
                    // instance.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            }
        } else {
            // Every redirect type other than 0 and 16 is treated as an in-app keyword destination.
            intent = buildTagIntent(context, nativeRedirectType);
        }
        // Replaces a null result with an empty Intent so callers never receive null.
        return intent != null ? intent : new Intent();

    }


    /**
     * Maps an in-app keyword number to a screen, starting from an empty Intent. Values not listed,
     * such as 16 or 20 to 23, fall to default and return that Intent with no target class. Several
     * cases also start an activity or show a toast directly, so calling this has side effects
     * beyond building the Intent.
     */
    public static Intent buildTagIntent(Context context, int nativeRedirectType) {
        Intent intent = new Intent();
        switch (nativeRedirectType) {
            // 頁內關鍵字 #1 翻譯
            case 1:
                intent.setClass(context, TranslateActivity.class);
                break;
            // 頁內關鍵字 #2 動態
            case 2:
                intent.setClass(context, MainActivity.class);
                intent.putExtra(GoogleMessageBean.KEY_TO_MAIN, GoogleMessageBean.VALUE_TO_DYNAMIC);
                break;
            // 頁內關鍵字 #3 我的個人資料
            case 3:
                if (MemberInfo.isLogin()) {
                    // Signed-out users are sent to SMS login with "TagActivity_" plus the keyword
                    // number, for example "TagActivity_3", so that login knows the intended
                    // destination.
                    intent.setClass(context, MyProfileActivity.class);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            // 頁內關鍵字 #4 帳號設置
            case 4:
                if (MemberInfo.isLogin()) {
                    intent.setClass(context, AccountSettingActivity.class);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            // 頁內關鍵字 #5 熱門事件
            case 5:
                intent.setClass(context, HotEventActivity.class);
                break;
            // 頁內關鍵字 #6 通知
            case 6:
                if (MemberInfo.isLogin()) {
                    intent.setClass(context, NotificationActivity.class);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            // 頁內關鍵字 #7 我的動態
            case 7:
                if (MemberInfo.isLogin()) {
                    // This case replaces the intent and starts UserDynamicActivity immediately,
                    // then also returns the same intent to the caller.
                    intent = new Intent(context, UserDynamicActivity.class);
                    intent.putExtra("userName", MemberInfo.getMemberName());
                    context.startActivity(intent);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            // 頁內關鍵字 #8 線上客服
            case 8:
                if (MemberInfo.isLogin()) {
                    // The help-desk chat intent comes from IntentBuilder with visitor info and an
                    // IM number from HelpDeskManager, replacing the empty Intent. The source tag
                    // is added here as well, unlike the other signed-in branches.
                    intent = new IntentBuilder(context)
                            .setTargetClass(ChatActivity.class)
                            .setVisitorInfo(HelpDeskManager.buildVisitorInfo())
                            .setServiceIMNumber(HelpDeskManager.getImId())
                            .setShowUserNick(true)
                            .build();
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);

                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }

                break;
            // 頁內關鍵字 #9 我的申请
            case 9:
                // A media member is told they are already approved and sent to MainActivity,
                // whether or not they are signed in. A signed-in non-member opens the application
                // form, and a signed-out non-member goes to login.
                if (MemberInfo.isLogin()) {
                    if (MemberInfo.isMediaMember()) {
                        AppUtils.showShortToast(AppUtils.getString(R.string.already_we_media));
                        intent.setClass(context, MainActivity.class);
                    } else {
                        intent.setClass(context, ApplyWeMediaActivity.class);
                    }
                } else {
                    if (MemberInfo.isMediaMember()) {
                        AppUtils.showShortToast(AppUtils.getString(R.string.already_we_media));
                        intent.setClass(context, MainActivity.class);
                    } else {
                        intent.setClass(context, SmsLoginActivity.class);
                        intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                    }

                }
                break;
            // 頁內關鍵字 #10 系統設置
            case 10:
                intent.setClass(context, SystemSettingActivity.class);
                break;
            // 頁內關鍵字 #11 版本更新
            case 11:
                // The returned intent targets the profile screen, while the version-update screen
                // is started directly as a side effect.
                intent.setClass(context, MyProfileActivity.class);
                ActivityNavigator.startActivity(context, VersionUpdateActivity.class);
                break;
            // 頁內關鍵字 #12 我的收藏
            case 12:
                intent.setClass(context, FavoriteActivity.class);
                break;
            // 頁內關鍵字 #13 註冊
            case 13:
                // A signed-in user gets an "already logged in" toast and the main screen instead
                // of registration.
                if (MemberInfo.isLogin()) {
                    AppUtils.showToastStringRes(R.string.already_login);
                    intent.setClass(context, MainActivity.class);
                } else {
                    intent.setClass(context, RegisterActivity.class);
                }
                break;
            // 頁內關鍵字 #14 登入
            case 14:
                if (MemberInfo.isLogin()) {
                    AppUtils.showToastStringRes(R.string.already_login);
                    intent.setClass(context, MainActivity.class);
                } else {
                    // For a signed-out user, the login screen is started directly while the
                    // returned intent targets the profile screen.
                    intent.setClass(context, MyProfileActivity.class);
                    //打开登陆页面
                    ActivityNavigator.startActivity(context, SmsLoginActivity.class);
                }
                break;
            //頁內關鍵字 #15 綁定手機或修改綁定手機
            case 15:
                if (MemberInfo.isLogin()) {
                    // The phone-binding screen opens only when no mobile number is stored. A user
                    // with a number gets a toast and the main screen.
                    if (TextUtils.isEmpty(MemberInfo.getMobile())) {
                        intent.setClass(context, BinDingPhoneActivity.class);
                    } else {
                        AppUtils.showToastStringRes(R.string.binding_phone_already_bind);
                        intent.setClass(context, MainActivity.class);
                    }
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            //頁內關鍵字 #17 任务中心
            case 17:
                if (MemberInfo.isLogin()) {
                    intent.setClass(context, TaskCenterActivity.class);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            //頁內關鍵字 #18 邀请有礼
            case 18:
                if (MemberInfo.isLogin()) {
                    intent.setClass(context, InviteFriendActivity.class);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            //頁內關鍵字 #19 输入邀请码
            case 19:
                if (MemberInfo.isLogin()) {
                    intent.setClass(context, InputInvitationCodeActivity.class);
                } else {
                    intent.setClass(context, SmsLoginActivity.class);
                    intent.putExtra("key_from_tag", "TagActivity_" + nativeRedirectType);
                }
                break;
            // Both list cases open MainActivity on the life tab, and a second extra under
            // KEY_TO_RELEASE selects which list to show.
            case 24://购物单列表
                intent.setClass(context, MainActivity.class);
                intent.putExtra(GoogleMessageBean.KEY_TO_MAIN, GoogleMessageBean.VALUE_TO_LIFE);//打开生活
                intent.putExtra(GoogleMessageBean.KEY_TO_RELEASE, GoogleMessageBean.VALUE_TO_SHOP_IN);//打开代购单页面
                break;
            case 25://報修单列表
                intent.setClass(context, MainActivity.class);
                intent.putExtra(GoogleMessageBean.KEY_TO_MAIN, GoogleMessageBean.VALUE_TO_LIFE);//打开生活
                intent.putExtra(GoogleMessageBean.KEY_TO_RELEASE, GoogleMessageBean.VALUE_TO_BROKEN);//打开报修单页面
                break;
            // Unknown keyword numbers return the empty Intent unchanged.
            default:
                break;
        }
        return intent;
    }


}
