/*
 * Handles the reply to the log upload. On success it deletes the uploaded file, stores the
 * returned msg as the previous log file ID and posts that ID as a TextEvent. On a failed reply or
 * an error it clears the uploading flag. Both onNext and onError show a toast and stop the
 * service.
 */
package com.valvaza.news.mctmine.service;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctmine.model.UploadLogFileResponse;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.events.TextEvent;
import com.valvaza.news.mvvm.common.eventtrack.EventLogger;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

class UploadLogObserver extends BaseObserver<UploadLogFileResponse> {
    final UploadLogFileService service;
    final File logFile;

    UploadLogObserver(UploadLogFileService service, File logFile) {
        this.service = service;
        this.logFile = logFile;
    }

    @Override
    public void onNext(UploadLogFileResponse value) {
        if (value.isSuccess()) {
            AppUtils.showToastStringRes(R.string.upload_user_action_log_success);
            EventLogger.INSTANCE.deleteLogFile(logFile);
            EventLogger.INSTANCE.setPreviousLogFileId(value.getMsg());
            //这里发送日志的文件ID，而不是日志条数
            EventBus.getDefault().post(new TextEvent(value.getMsg()));
        } else {
            EventLogger.INSTANCE.setUploading(false);
            AppUtils.showToastStringRes(R.string.upload_user_action_log_failed);
        }
        // Stops on both branches; onComplete does nothing, so the service ends here or in onError.
        service.stopSelf();
    }

    @Override
    public void onError(Throwable e) {
        AppUtils.showToastStringRes(R.string.upload_user_action_log_failed);
        EventLogger.INSTANCE.setUploading(false);
        service.stopSelf();
    }

    @Override
    public void onComplete() {

    }
}
