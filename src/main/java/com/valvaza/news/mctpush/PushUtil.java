/*
 * Chooses and drives one of several push-notification services from the device manufacturer and
 * from whether Google Play services are present. initPushByPhone decides which SDK to start
 * (MiPush, the HMS agent, JPush, or Firebase topics through PushRouter), and getPhoneType applies
 * the same checks so initTopicByPhoneType and getPushIdByPhoneType can subscribe a language topic
 * or read a stored registration id. Push targets travel as intent extras: initIntentData writes
 * them, and startPushPage reads them back in an activity and hands them to ActivityNavigator.
 * initExistMainActivityPushData saves the same fields as a JSON start-page bean in preferences
 * instead.
 */
package com.valvaza.news.mctpush;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.coloros.mcssdk.PushManager;
import com.coloros.mcssdk.callback.PushAdapter;
import com.google.firebase.messaging.FirebaseMessaging;
import com.valvaza.news.R;
import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.jpush.TagUtils;
import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctnews.utils.PushIdReporter;
import com.valvaza.news.mctpush.huaweiPush.agent.HMSAgent;
import com.valvaza.news.mctpush.huaweiPush.agent.common.handler.ConnectHandler;
import com.valvaza.news.mctpush.huaweiPush.agent.push.handler.GetTokenHandler;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.PushRouter;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PushUtil {

    private static final String TAG = "PushUtil";

    /**
     * App key and secret passed to PushManager.register in initOppoPush; the Mi pair goes to
     * MiPushClient.registerPush.
     */
    private static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    private static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";
    private static final String MI_APP_ID = "YOUR_MI_APP_ID";
    private static final String MI_APP_KEY = "YOUR_MI_APP_KEY";

    /**
     * Id under which initNotificationChannel registers the app's notification channel on Android O
     * and later.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "news";

    /**
     * Each topic setter picks TOPIC_CHINA when is_zh is true and TOPIC_CAMBODIA otherwise.
     */
    public static final String TOPIC_CHINA = "zhHans";
    public static final String TOPIC_CAMBODIA = "kmKH";

    /**
     * Values returned by getPhoneType and compared with equals in the dispatch methods, so their
     * case must match exactly.
     */
    public static final String PHONE_TYPE_XIAOMI = "xiaomi";
    public static final String PHONE_TYPE_HUAWEI = "HUAWEI";
    public static final String PHONE_TYPE_OPPO = "OPPO";
    public static final String PHONE_TYPE_VIVO = "vivo";
    public static final String PHONE_TYPE_GOOGLE = "google";
    public static final String PHONE_TYPE_OTHER = "other";

    /**
     * Below API 26 there are no channels, so nothing happens; on newer systems, creating a channel
     * with an id that already exists updates its name and description and keeps its importance.
     */
    public static void initNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(R.string.notification_channel_name);
            String description = context.getString(R.string.notification_channel_description);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * The Huawei and OPPO paths subscribe no topic; they only report the device's push id to the
     * server through PushIdReporter.
     */
    public static void setHuaWeiTopic(Context context) {
        PushIdReporter.reportPushId(context);
    }

    public static void setOppoTopic(Context context) {
        PushIdReporter.reportPushId(context);
    }

    /**
     * Unsubscribes the other language topic before subscribing the chosen one, so switching
     * languages moves the device from one topic to the other; only a successful subscribe is
     * logged.
     */
    public static void setGooglePushTopic(Context context, boolean is_zh) {
        if (is_zh) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(TOPIC_CAMBODIA);
            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC_CHINA).addOnCompleteListener(to -> {
                if (to.isSuccessful()) Log.d(TAG, context.getString(R.string.fire_base_subscribed_zh));
            });
        } else {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(TOPIC_CHINA);
            FirebaseMessaging.getInstance().subscribeToTopic(TOPIC_CAMBODIA).addOnCompleteListener(to -> {
                if (to.isSuccessful()) Log.d(TAG, context.getString(R.string.fire_base_subscribed_km));
            });
        }
    }

    public static void setVivoTopic(Context context, boolean is_zh) {
        // The state callback is empty, so the outcome of setting the topic is not checked.
        PushClient.getInstance(context).setTopic(is_zh ? TOPIC_CHINA : TOPIC_CAMBODIA, new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {

            }
        });
    }

    public static void setMiPushTopic(Context context, boolean is_zh) {
        MiPushClient.subscribe(context, is_zh ? TOPIC_CHINA : TOPIC_CAMBODIA, null);
    }

    /**
     * Sends the device to exactly one topic setter based on getPhoneType. For the Google and
     * Xiaomi types, the language flag is LanguageUtils.getLanguageType() == 1. Any type not
     * matched falls back to a JPush language tag set through TagUtils.
     */
    public static void initTopicByPhoneType(Context context) {
        String phoneType = getPhoneType(context);
        if (phoneType.equals(PHONE_TYPE_GOOGLE)) {
            setGooglePushTopic(context, LanguageUtils.getLanguageType() == 1);
        } else if (phoneType.equals(PHONE_TYPE_XIAOMI)) {
            setMiPushTopic(context, LanguageUtils.getLanguageType() == 1);
        } else if (phoneType.equals(PHONE_TYPE_HUAWEI)) {
            setHuaWeiTopic(context);
        } else if (phoneType.equals(PHONE_TYPE_OPPO)) {
            setOppoTopic(context);
        } else {
            TagUtils.setLanguageTag(context, LanguageUtils.getLanguageType() == 1);
        }
    }

    /**
     * Posts {pushId, uuid} as a JSON body to the push-touch endpoint. The request runs on the io
     * scheduler and the reply is handled on the main thread. Network errors are only printed, and
     * a JSONException while building the body means the request is never sent.
     */
    public static void doTouchPush(String pushId, String randomNumber) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pushId", pushId);
            jsonObject.put("uuid", randomNumber);

            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

            RetrofitManager.getInstance().getPushApi()
                    .touchPush(requestBody)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rs -> {
                                rs.getState();
                            }
                            , Throwable::printStackTrace);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The checks run in order, so a manufacturer match wins over Play services: a Xiaomi device
     * with Play services still reports xiaomi. Play services are consulted only for devices that
     * are not Xiaomi, Huawei or OPPO.
     */
    public static String getPhoneType(Context context) {
        if (isMIUI()) {
            return PHONE_TYPE_XIAOMI;
        } else if (isEMUI()) {
            return PHONE_TYPE_HUAWEI;
        } else if (isOPPO()) {
            return PHONE_TYPE_OTHER;
        } else if (PushRouter.checkPlayServices(context)) {
            return PHONE_TYPE_GOOGLE;
        } else {
            return PHONE_TYPE_OTHER;
        }
    }

    /**
     * shouldInit limits registration to the app's main process, so the app's other processes do
     * not register again.
     */
    public static void initMiPush(Context context) {
        if (shouldInit(context)) {
            MiPushClient.registerPush(context, MI_APP_ID, MI_APP_KEY);
        }
    }

    /**
     * Only initialises the HMS agent; connecting and fetching a token happen separately, in
     * connectHMS and getHMSToken.
     */
    public static void initHuaWeiPush(Application application) {
        HMSAgent.init(application);
    }

    public static void initOppoPush(Context context) {
        // Runs only when Build.BRAND contains "oppo" in any case and the SDK reports support. On
        // register code 0, the id is stored in non-clearing preferences under
        // oppo_push_registration_id, the key getPushIdByPhoneType reads, and is then reported to
        // the server.
        if (Build.BRAND.toLowerCase().contains("oppo")) {
            // 在合适的时机调用OPPO push的初始化
            if (PushManager.isSupportPush(context)) {
                PushManager.getInstance().register(context, OPPO_APP_KEY, OPPO_APP_SECRET, new PushAdapter() {
                    @Override
                    public void onRegister(int code, String registerId) {
                        if (code == 0) {
                            //注册成功
                            Log.e("NPL", "注册成功，registerId=" + registerId);
                            SharedPrefUtils.saveNoClearString(context, "oppo_push_registration_id", registerId);
                            PushIdReporter.reportPushId(context);
                        } else {
                            //注册失败
                            Log.e("NPL", "注册失败");
                        }
                    }
                });
            }
        }
    }

    /**
     * 华为推送
     */
    public static void connectHMS(Activity activity) {
        // The connect result code is only logged; no state is kept from it.
        HMSAgent.connect(activity, new ConnectHandler() {
            @Override
            public void onConnect(int rst) {
                Log.d("HMS", "HMS connect end:" + rst);
            }
        });
    }

    /**
     * 华为推送
     */
    public static void getHMSToken() {
        // The handler receives only a result code, which is logged.
        HMSAgent.Push.getToken(new GetTokenHandler() {
            @Override
            public void onResult(int rst) {
                Log.d("HMS", "get token: end" + " code=" + rst);
            }
        });
    }

    //VIVO 推送
    public static void initVivoPush(Context context) {
        // initialize() runs before turnOnPush so the client is set up when push is switched on;
        // state 0 is logged as success and any other state as failure.
        PushClient.getInstance(context).initialize();
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                if (state == 0) {
                    Log.e("NPL", "打开推送服务成功");
                } else {
                    Log.e("NPL", "打开推送服务失败");
                }
            }
        });
    }


    /**
     * Each manufacturer check compares Build.MANUFACTURER with a fixed name, ignoring case, so
     * "HUAWEI" and "huawei" both match, while a manufacturer string that differs in any other way
     * does not.
     */
    private static boolean isVIVO() {
        if ("vivo".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isOPPO() {
        if ("OPPO".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }


    private static boolean isEMUI() {
        if ("HUAWEI".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean isMIUI() {
        if ("xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only when an entry with this process's pid is named exactly the package name, which is
     * the main process; a process named, for example, package:pushservice gets false.
     */
    private static boolean shouldInit(Context context) {
        ActivityManager am = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = context.getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }


    /**
     * Reads the registration id saved for the detected type from non-clearing preferences; the
     * other type yields an empty string.
     */
    public static String getPushIdByPhoneType(Context context) {
        String phoneType = getPhoneType(context);
        if (phoneType.equals(PHONE_TYPE_GOOGLE)) {
            return SharedPrefUtils.getNoClearString(context, "fire_base_registration_token");
        } else if (phoneType.equals(PHONE_TYPE_HUAWEI)) {
            return SharedPrefUtils.getNoClearString(context, "huawei_push_registration_id");
        } else if (phoneType.equals(PHONE_TYPE_OPPO)) {
            return SharedPrefUtils.getNoClearString(context, "oppo_push_registration_id");
        } else if (phoneType.equals(PHONE_TYPE_XIAOMI)) {
            return SharedPrefUtils.getNoClearString(context, "xiaomi_push_registration_id");
        } else {
            return "";
        }
    }

    /**
     * Expects the Application. On Xiaomi and Huawei devices, JPush is stopped before their own SDK
     * starts. On OPPO devices and devices without Play services, JPush is resumed if stopped, then
     * initialised with logging on outside release builds. Devices with Play services stop JPush
     * and subscribe a language topic through PushRouter.
     */
    public static void initPushByPhone(Application application) {
        //国内
        if (isMIUI()) {
            JPushInterface.stopPush(application);
            initMiPush(application);
        } else if (isEMUI()) {
            JPushInterface.stopPush(application);
            initHuaWeiPush(application);
        } else if (isOPPO()) {
            // Resumes JPush when an earlier stopPush left it stopped, before initialising it
            // again.
            if (JPushInterface.isPushStopped(application)) {
                JPushInterface.resumePush(application);
            }
            JPushInterface.setDebugMode(!ValvazaApplication.Companion.getInstance().isRelease());    // 设置开启日志,发布时请关闭日志
            JPushInterface.init(application);            // 初始化 JPush
            // A limit of 1 keeps at most one JPush notification in the tray at a time.
            JPushInterface.setLatestNotificationNumber(application, 1);
        } else {
            //其他混合海外
            //判断是否有google服务，如果有走google，否则走极光
            if (PushRouter.checkPlayServices(application)) {
                JPushInterface.stopPush(application);
                PushRouter.subscribeLanguageTopic(application);
            } else {
                if (JPushInterface.isPushStopped(application)) {
                    JPushInterface.resumePush(application);
                }
                JPushInterface.setDebugMode(!ValvazaApplication.Companion.getInstance().isRelease());    // 设置开启日志,发布时请关闭日志
                JPushInterface.init(application);            // 初始化 JPush
                JPushInterface.setLatestNotificationNumber(application, 1);
            }
        }
    }

    /**
     * Acts only when the activity's intent carries has_message. With validationClick, the click
     * time is stored in AppUtils.previousClickTime, and intents that isLifeHomePushRedirect
     * accepts return early with has_message still set. Missing extras default to 0, except
     * open_method, which defaults to 2.
     */
    public static void startPushPage(Activity context, boolean validationClick) {
        Intent intent = context.getIntent();
        if (intent != null && intent.getBooleanExtra("has_message", false)) {
            if (validationClick) {
                // 记录本次推送点击的时间
                AppUtils.previousClickTime = System.currentTimeMillis();
                if (isLifeHomePushRedirect(context)) {
                    return;
                }
            }
            int nativeRedirect = intent.getIntExtra("native_redirect", 0);
            String link = intent.getStringExtra("link");
            int pageType = intent.getIntExtra("page_type", 0);
            int openMethod = intent.getIntExtra("open_method", 2);
            int newsType = intent.getIntExtra("news_type", 0);
            long newsId = intent.getLongExtra("news_id", 0);
            String title = intent.getStringExtra("title");
            String description = intent.getStringExtra("description");
            String thumb = intent.getStringExtra("thumb");
            ActivityNavigator.navigate(context, nativeRedirect, link, pageType, openMethod, newsType, newsId, title, title, description, thumb, false);
            // Removing the flag after navigating makes a later call on this activity's intent do
            // nothing.
            intent.removeExtra("has_message");
        }
    }

    /**
     * Builds the extras startPushPage reads back, with has_message true, open_method fixed at 2
     * and is_finish_current_Activity false.
     */
    public static Intent initIntentData(int nativeRedirect, String link, int pageType, int newsType, long newsId, String thumb, String title, String description) {
        Intent intent = new Intent();
        intent.putExtra("has_message", true);
        intent.putExtra("native_redirect", nativeRedirect);
        intent.putExtra("link", link);
        intent.putExtra("page_type", pageType);
        intent.putExtra("open_method", 2);
        intent.putExtra("news_type", newsType);
        intent.putExtra("news_id", newsId);
        intent.putExtra("title", title);
        intent.putExtra("description", description);
        intent.putExtra("thumb", thumb);
        intent.putExtra("is_finish_current_Activity", false);
        return intent;
    }


    /**
     * Stores the push target as a JSON StartPageBgBean under the user key start_page rather than
     * in an intent. The thumb fills both image fields and the title fills both title fields.
     * open_method is fixed at 2 and the pushExistMainActivity flag is set.
     */
    public static void initExistMainActivityPushData(Context context, int nativeRedirect, String link, int pageType, int newsType, long newsId, String thumb, String title, String description) {
        WelcomeBean.StartPageBgBean bean = new WelcomeBean.StartPageBgBean();
        bean.setNative_redirect(nativeRedirect);
        bean.setPage_type(pageType);
        bean.setOpen_method(2);
        bean.setNews_id(newsId);
        bean.setNews_type(newsType);
        bean.setLink(link);
        bean.setShare_img_url(thumb);
        bean.setImages_url(thumb);
        bean.setTitle(title);
        bean.setShare_title(title);
        bean.setDescription(description);
        bean.setPushExistMainActivity(true);
        SharedPrefUtils.saveUserString(context, "start_page", JSON.toJSONString(bean));
    }

    /**
     * True when has_message is set and either native_redirect is 0, page_type is 2 and the link
     * contains ?indexType=1 once the base URL and slash are stripped, or native_redirect is 2, 24,
     * 25, 26 or 27.
     */
    public static boolean isLifeHomePushRedirect(Activity activity) {
        Intent intent = activity.getIntent();
        boolean isRedirect = false;
        if (intent != null && intent.getBooleanExtra("has_message", false)) {
            int nativeRedirect = intent.getIntExtra("native_redirect", 0);
            String link = intent.getStringExtra("link");
            int pageType = intent.getIntExtra("page_type", 0);
            // Example: native_redirect 0, page_type 2 and link base + "/home?indexType=1" strip to
            // "home?indexType=1", which matches, so the method returns true.
            if (nativeRedirect == 0 && pageType == 2 && link.replace(DetailNavigator.getBaseUrl() + "/", "").contains("?indexType=1")) {
                isRedirect = true;
            }
            if (nativeRedirect == 2 || nativeRedirect == 27 || nativeRedirect == 24 || nativeRedirect == 25 || nativeRedirect == 26) {
                isRedirect = true;
            }
        }
        return isRedirect;
    }


}
