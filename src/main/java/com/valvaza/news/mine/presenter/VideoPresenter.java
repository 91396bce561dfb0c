package com.valvaza.news.mine.presenter;

import android.os.Handler;

import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ProgressRequestBody;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.param.ParamVideo;
import com.valvaza.news.mctmine.view.VideoUploadView;
import com.valvaza.news.mctutils.FileUtils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑视频 Presenter: uploads the picked video with progress, loads a video for editing and saves
 * it.
 */
public class VideoPresenter extends BasePresenter<VideoUploadView> {
    private VideoUploadSubscriber uploadSubscriber;

    public VideoPresenter(VideoUploadView view) {
        super(view);
    }

    /**
     * Each progress step is sent to handler as a message whose arg1 is the percent.
     */
    public void uploadVideoFile(String path, Handler handler) {
        ProgressRequestBody body = new ProgressRequestBody(FileUtils.buildMultipart(new File(path)),
                (progress, total, percent, done) -> handler.obtainMessage(0, percent, 0).sendToTarget());
        uploadSubscriber = new VideoUploadSubscriber(this);
        subscribe(RetrofitManager.getInstance().getUpLoad2AliApi().uploadFileWithRequestBodyByAli(
                "YOUR_ALIYUN_ACCESS_KEY_ID", "YOUR_ALIYUN_ACCESS_KEY_SECRET", "video_app_publish", body), uploadSubscriber);
    }

    /**
     * Cancels the running upload, so the video can be picked again.
     */
    public void reload() {
        if (uploadSubscriber != null) {
            uploadSubscriber.dispose();
        }
    }

    public void loadVideo(long newsId, int newsType) {
        view.setUploadStatus(R.string.loading);
        subscribe(RetrofitManager.getInstance().getArticleApi().getVideo(newsId, newsType), new VideoDetailParamSubscriber(this));
    }

    public void saveVideo(ParamVideo video) {
        view.setUploadStatus(R.string.loading);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(video));
        subscribe(RetrofitManager.getInstance().getArticleApi().updateVideo(body), new VideoSaveSubscriber(this));
    }
}
