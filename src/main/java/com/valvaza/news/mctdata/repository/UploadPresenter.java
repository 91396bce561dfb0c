package com.valvaza.news.mctdata.repository;

import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdata.view.UploadCallback;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;
import com.valvaza.news.mctutils.FileUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

/**
 * 上传文件
 */
public class UploadPresenter extends BasePresenter<UploadCallback> {

    /**
     * Package-private so UploadResultCallback can fill the cache. An index of -1 means nothing has
     * been uploaded yet.
     */
    int uploadIndex = -1;
    List<String> uploadedPaths = null;
    List<UploadResultEntity> uploadResults = null;

    public UploadPresenter(UploadCallback view) {
        super(view);
    }

    /**
     * 上传多媒体文件
     *
     * @param mediaPaths 文件列表
     * @param mediaType  文件类型0图片1视频
     * @param ossPath    路径
     */
    public void uploadFiles(List<String> mediaPaths, int mediaType, String ossPath) {
        // A previous success with stored paths and results is reused when the stored paths
        // equal the new paths. In that case the view gets the cached results and no request is
        // sent.
        if (uploadIndex >= 0) {
            if (null != uploadedPaths
                    && null != uploadResults) {
                if (uploadedPaths.equals(mediaPaths)) {
                    view.showUploaded(uploadResults, uploadIndex);
                    return;
                }
            }
        }
        MultipartBody multipartBody = FileUtils.buildMultipart(mediaPaths);
        Observable<BaseBean<List<UploadResultEntity>>> observable = RetrofitManager.getInstance()
                .getUpLoad2AliApi().uploadFileWithRequestBodyByAli("YOUR_ALIYUN_ACCESS_KEY_ID", "YOUR_ALIYUN_ACCESS_KEY_SECRET", ossPath, multipartBody);
        // A mediaType of 0 shows the photo message. Any other value shows the video message.
        if (0 == mediaType) {
            view.showLoading(R.string.upload_photo_message);
        } else {
            view.showLoading(R.string.upload_video_message);
        }
        subscribe(observable, new UploadResultCallback(this, mediaType, mediaPaths));
    }

}
