package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.param.ParamVideo;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;

import java.util.List;

/**
 * View contract for video upload. Progress arrives as a String, a failure as the Throwable itself,
 * and results as a list of UploadResultEntity. submitVideo takes one ParamVideo.
 */
public interface VideoUploadView extends BaseView {

    /**
     * 显示视频上传——开始上传
     */
    void showUploadStart();

    /**
     * 显示视频上传——失败
     * @param t
     */
    void showUploadFailure(Throwable t);

    /**
     * 显示视频上传——上传过程
     * @param progress
     */
    void showUploadProgress(String progress);

    /**
     * 取消视频上传——等待
     */
    void finishUpload();

    /**
     * 显示视频上传——结果
     * @param entities
     */
    void showUploadResults(List<UploadResultEntity> entities);

    /**
     * 提交视频
     * @param paramVideoList
     */
    void submitVideo(ParamVideo paramVideoList);

    /**
     * 显示视频上传——上传状态
     * @param status
     */
    void setUploadStatus(int status);
}
