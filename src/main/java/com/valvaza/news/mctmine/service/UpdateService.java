/*
 * Runs update checks for a bound client: onCreate builds a VersionPresenter with this service as
 * its view, resumeUpdate asks it to check, and the answer arrives in showVersion or
 * showVersionError. Results go through the UpdateCallback that the client sets after binding
 * through LocalBinder, and onUnbind drops that callback. When auto-update is on and a newer
 * version exists, the APK is downloaded in the background and the time is saved under the
 * "autoUpdateTime" preference.
 */
package com.valvaza.news.mctmine.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseMvpService;
import com.valvaza.news.mctmine.model.VersionBean;
import com.valvaza.news.mctutils.ApkDownloader;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mine.presenter.VersionPresenter;
import com.valvaza.news.mctmine.view.VersionView;

/**
 * 更新服务
 */

public class UpdateService extends BaseMvpService implements VersionView {

    /**
     * Set by the bound client and null before setCallback and after onUnbind, so every use is
     * null-checked.
     */
    private UpdateCallback callback;
    private VersionPresenter updateManager;

    public void setCallback(UpdateCallback callback) {
        this.callback = callback;
    }



    /**
     * 外部调用下载Apk
     * @param bean 版本信息对象
     */
    public void startBackgroundDownload(VersionBean bean) {
        // The download is handed to ApkDownloader, the loading message is then reported through
        // the callback's onError, and the start time is recorded.
        new ApkDownloader(this).startDownload(bean.getDown_load_url(), bean.getCurrent_version());
        onError(AppUtils.getString(R.string.download_background_loading));
        SharedPrefUtils.saveUserLong(this,"autoUpdateTime", System.currentTimeMillis());
    }

    /**
     * 再次检查版本更新
     */
    public void resumeUpdate() {
        // Needs onCreate to have run first, because updateManager is only created there.
        updateManager.checkVersion();
    }

    /**
     * 记录自动更新时间
     */
    public void recordAutoUpdateTime() {
        SharedPrefUtils.saveUserLong(this,"autoUpdateTime", System.currentTimeMillis());
    }

    @Override
    public void showVersionError(String message) {
        // The error message is dropped, and the client is only told that the check has ended.
        if (callback != null) callback.onComplete();
    }

    /**
     * 自定义binder
     */
    public class LocalBinder extends Binder {
        public UpdateService getService() {
            return UpdateService.this;
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        updateManager = new VersionPresenter(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Start requests do nothing here, and with START_NOT_STICKY the system will not recreate
        // the service after killing it.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        updateManager.detachView();
    }

    @Override
    public void onError(String msg) {
        if (callback != null) callback.onError(msg);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Cleared so that presenter results arriving after the client leaves are not delivered to
        // it.
        if (callback!=null) callback = null;
        return super.onUnbind(intent);
    }

    @Override
    public void showVersion(VersionBean mData) {
        int newVersion = 1;
        int curVersion = 1;
        try {
            // Versions are compared as integers with the dots removed, e.g. "2.1.0" becomes 210
            // and "2.0.5" becomes 205, so 210 > 205. If parsing fails, newVersion stays 1, so no
            // update is offered below unless the current version parsed to 0.
            curVersion = Integer.valueOf(AppUtils.getVersionName(this).replace(".", ""));
            newVersion = Integer.valueOf(mData.getCurrent_version().replace(".", ""));
        } catch (Exception e) {
            KLog.e(e.toString()+",newVersion==>"+mData.getCurrent_version()+",curVersion==>"+curVersion);
        }

        // With is_enable set, the client is told of the version without any version comparison and
        // without auto-download.
        if (mData.isIs_enable()) {
            if(callback!=null){
                callback.onNewVersion(mData);
            }
        } else {
            if (newVersion > curVersion) {
                // Only a strictly newer version reaches here, and with the "isAutoUdpate"
                // preference on it downloads silently instead of prompting.
                boolean isAutoUpdate = SharedPrefUtils.getUserBoolean(this, "isAutoUdpate", false);
                if (isAutoUpdate) {
                    startBackgroundDownload(mData);
                } else {
                    if(callback!=null){
                        callback.onNewVersion(mData);
                    }
                }
            }
        }

        // Reached on every path, after any onNewVersion, to mark the check as finished.
        if (callback != null) {
            callback.onComplete();
        }
    }

    public interface UpdateCallback {

        /**
         * 发现新版本
         * @param version 新版本信息对象
         */
        void onNewVersion(VersionBean version);

        /**
         * 任务结束
         */
        void onComplete();

        /**
         * 遇到异常
         * @param msg 提示消息文字
         */
        void onError(String msg);
    }
}
