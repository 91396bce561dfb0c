/*
 * Uploads the pending user action log file when the service is started, and leaves stopping the
 * service to the upload result. onStartCommand takes the file from EventLogger, marks an upload as
 * running, and sends a multipart request built by buildUploadParts on an IO thread.
 * UploadLogObserver handles the reply on the main thread. The shared CompositeDisposable is handed
 * to each observer, and onDestroy clears it and resets the uploading flag.
 */
package com.valvaza.news.mctmine.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctmine.model.UploadLogFileResponse;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;
import com.wbtech.ums.DeviceInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传用户行为日志
 */
public class UploadLogFileService extends Service {
    private CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service that cannot be bound.
        return null;
    }

    private List<MultipartBody.Part> buildUploadParts(File file) {
        // Four text fields carry device and app details from ApiConfig and DeviceInfo, followed by
        // the log file itself as the "logFile" part, named after the file.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("uuid", ApiConfig.uuid)
                .addFormDataPart("deviceType", DeviceInfo.getDeviceName())
                .addFormDataPart("appVersion", ApiConfig.appVersion)
                .addFormDataPart("systemVersion", ApiConfig.sysVersion);

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("logFile", file.getName(), body);
        // Only the list of parts is returned, which uploadLogFile takes in place of a whole
        // multipart body.
        return builder.build().parts();
    }

    @Override
    public void onDestroy() {
        // Resetting the flag here clears it on every stop, including the success path, where
        // UploadLogObserver leaves it set.
        EventLogger.INSTANCE.setUploading(false);
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        File file = EventLogger.INSTANCE.getPreUploadLogFile();
        // With no pending log file, show the failure toast and skip the upload, and stop the
        // service unless an earlier upload is still in flight.
        if (file == null) {
            AppUtils.showToastStringRes(R.string.upload_user_action_log_failed);
            if (disposables.size() == 0) {
                stopSelf(startId);
            }
            return super.onStartCommand(intent, flags, startId);
        }

        // Set before the request so EventLogger sees an upload in progress; UploadLogObserver or
        // onDestroy clears it.
        EventLogger.INSTANCE.setUploading(true);
        BaseObserver<UploadLogFileResponse> observer = new UploadLogObserver(this, file);
        // The endpoint is the report base URL from UrlManager plus a fixed path.
        String uploadedLogFileUrl = UrlManager.getInstance().getReportUrl() + "/api/errorLog/upload";
        observer.setCompositeDisposable(disposables);

        RetrofitManager.getInstance().getApi()
                .uploadLogFile(uploadedLogFileUrl, buildUploadParts(file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        return super.onStartCommand(intent, flags, startId);
    }
}
