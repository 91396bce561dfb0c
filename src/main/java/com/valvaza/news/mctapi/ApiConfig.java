/*
 * Holds process-wide request parameters in static fields that HeaderInterceptor reads for every
 * call, and stores the uuid and token that the server returns. init must run first. It fills the
 * device and app fields, resolves the push registration id, moves a uuid stored under the older
 * shared key to the environment-specific key, and then loads the saved uuid and token. requestUuid
 * runs syncWelcome off the main thread, and syncWelcome stores the returned session through
 * saveSession. syncServerTime and currentServerTime keep an offset so requests can carry the
 * server's clock instead of the device's.
 */
package com.valvaza.news.mctapi;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.valvaza.news.ValvazaApplication;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.behaviour.app.DeviceBehaviour;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.DeviceUtils2;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.LikeTaskUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.wbtech.ums.DeviceInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;

public class ApiConfig {

    public static String debugFlag;
    public static String deviceType = "1";
    public static String appVersion;
    public static String deviceModel;
    public static String deviceId;
    public static String language;
    public static String registrationId;
    public static String resolution;
    public static String simOperator;
    public static String sysVersion;
    public static String loginType;
    public static String token;
    public static String uuid;
    /**
     * The difference in milliseconds between server time and device time, added to the device
     * clock by currentServerTime.
     */
    public static long serverTimeOffset = 0;
    /**
     * The newest server time accepted so far. Older or repeated values do not change the offset.
     */
    public static long lastServerTime  = 0;

    private static String uuidKey() {
        // The environment prefix keeps a separate uuid for each environment in the same
        // preferences.
        return ValvazaApplication.Companion.getInstance().getEnvironment() + "_" + "api_uuid";
    }

    public static void init(Context context) {
        appVersion = AppUtils.getVersionName(context);
        // Release builds send "1" and other builds send "0"; the same check picks loginType below.
        debugFlag = ValvazaApplication.Companion.getInstance().isRelease() ? "1" : "0";
        language = LanguageUtils.getDefaultLanguage();
        deviceModel = Build.MODEL;
        deviceId = com.valvaza.news.mctutils.DeviceUtils2.getDeviceId(context);

        simOperator = DeviceInfo.getSimOperatorName();
        resolution = DeviceInfo.getResolution();
        sysVersion = "Android " + DeviceInfo.getOsVersion();
        // A cached registration id is used first. The push SDK is only asked when the cache is
        // empty, and its answer is cached only when it is non-empty.
        registrationId = SharedPrefUtils.getNoClearString(context, "registration_id");
        if (TextUtils.isEmpty(registrationId)) {
            String rId = JPushInterface.getRegistrationID(context);
            if (!TextUtils.isEmpty(rId)) {
                registrationId = rId;
                SharedPrefUtils.saveNoClearString(context, "registration_id", registrationId);
            }
        }
        loginType = ValvazaApplication.Companion.getInstance().isRelease() ? "1" : "2";
        // Migration must come before loadSavedIds, so that a uuid moved from the old key is the
        // one that gets loaded.
        migrateLegacyUuid(context);
        loadSavedIds(context);
    }

    public static void saveSession(Context context, String savedUuid, String savedToken) {
        saveUuid(context, savedUuid);
        saveToken(context, savedToken);
    }

    public static void saveUuid(Context context, String savedUuid) {

        // An empty uuid is ignored, which keeps the current value and the stored copy as they are.
        if (!TextUtils.isEmpty(savedUuid)) {
            uuid = savedUuid;
            SharedPrefUtils.saveNoClearString(context, uuidKey(), uuid);
            // On the first uuid saved in a process run, this marks the main activity as present
            // and posts the foreground behaviour once.
            if (!ValvazaApplication.Companion.getInstance().isExistMainActivity()) {
                ValvazaApplication.Companion.getInstance().setExistMainActivity(true);
                ValvazaApplication.Companion.getInstance().postForegroundBehaviour();
            }
            DeviceBehaviour.init(context);
        }
    }

    public static void saveToken(Context context, String newToken) {
        token = newToken;
        // Unlike saveUuid, this stores the token even when it is empty or null.
        SharedPrefUtils.saveNoClearString(context, "api_token", token);
    }

    private static void loadSavedIds(Context context) {
        String savedId = SharedPrefUtils.getNoClearString(context, uuidKey());
        if (!TextUtils.isEmpty(savedId)) {
            ApiConfig.uuid = savedId;
        }
        String savedToken = SharedPrefUtils.getNoClearString(context, "api_token");
        if (!TextUtils.isEmpty(savedToken)) {
            ApiConfig.token = savedToken;
        }
    }

    public static void refreshLanguage() {
        language = LanguageUtils.getDefaultLanguage();
    }

    /**
     * Get current server time
     * @return server time in milliseconds
     */
    public static long currentServerTime() {
        // Returns the device clock moved by the offset, so it estimates the server's current time.
        return System.currentTimeMillis() + serverTimeOffset;
    }

    /**
     * Synchronize server time according to the upcoming data from network.
     * @param serverTime time returned from server
     */
    public static void syncServerTime(long serverTime) {
        // The check only accepts positive times that are newer than the last one. Example: a
        // server time 1500 ms ahead of the device gives an offset of 1500.
        if(serverTime > 0 && serverTime > lastServerTime) {
            serverTimeOffset = serverTime - System.currentTimeMillis() ;
            lastServerTime = serverTime;
        }
    }

    /**
     * The call is synchronized, so concurrent callers run one at a time. execute() blocks until
     * the response arrives, which is why requestUuid runs this on the io scheduler.
     */
    public synchronized static void syncWelcome() throws Exception {
        RetrofitManager manager = RetrofitManager.getInstance();
        Call<BaseBean<WelcomeBean>> call = manager.getApi().getSyncWelcome(registrationId, loginType, DeviceInfo.getResolution(), "YOUR_APP_ID", "YOUR_APP_SECRET", DeviceUtils2.getDeviceId(BaseApplication.getAppContext()), AppUtils.getVersionName(BaseApplication.getAppContext()));
        BaseBean<WelcomeBean> welcomeBaseBean = call.execute().body();
        // A state of 1 marks success. Only then are the mission flag and the new session stored.
        if (welcomeBaseBean.getState() == 1) {

            LikeTaskUtils.enabled = welcomeBaseBean.getResult().isMission_actived();
            ApiConfig.saveSession(BaseApplication.getAppContext(), welcomeBaseBean.getResult().getUuid(), welcomeBaseBean.getResult().getToken());
        }
    }

    public interface ApiCallback{
        void onDone();
    }

    /**
     * Request for UUID from server. Run on the io scheduler.
     * @param callback optional callback method. After we receive data, `onDone` method of callback instance will run.
     */
    public static void requestUuid(final ApiCallback callback){
        // On success the callback's onDone runs on the main thread. Errors, including any thrown
        // by syncWelcome, go to ErrorLogConsumer, and the callback is not called.
        Observable.create(new WelcomeSubscriber())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new UuidCallbackConsumer(callback), new ErrorLogConsumer());
    }

    private static void migrateLegacyUuid(Context context) {
        try {
            String oldUuid = SharedPrefUtils.getNoClearString(context, "api_uuid");
            if (TextUtils.isEmpty(oldUuid)) {
                oldUuid = SharedPrefUtils.getUserString(context, "api_uuid");
            }
            if (!TextUtils.isEmpty(oldUuid)) {
                String currentVersion = AppUtils.getVersionName(context);
                // The version name is compared with its dots removed. For example, "1.2.0" becomes
                // 120, which is at least 120, so the uuid is copied to the new key and both old
                // keys are cleared.
                if (!TextUtils.isEmpty(currentVersion) && Integer.valueOf(currentVersion.replace(".", "")) >= 120) {
                    SharedPrefUtils.saveNoClearString(context, uuidKey(), oldUuid);
                    SharedPrefUtils.saveNoClearString(context, "api_uuid", "");
                    SharedPrefUtils.saveUserString(context, "api_uuid", "");
                }
            }

        } catch (Exception e) {

        }
    }
}
