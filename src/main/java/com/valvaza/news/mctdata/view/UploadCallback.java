package com.valvaza.news.mctdata.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;

import java.util.List;

/**
 * View of UploadPresenter and ReleasePresenter.
 */
public interface UploadCallback extends BaseView {

    void showLoading(int msgRes);

    void hideLoading();

    /**
     * fileType is 0 for images and 1 for a video.
     */
    void showUploaded(List<UploadResultEntity> result, int fileType);

    void showUploadError(String msg, int fileType);

    void showSuccess();

    void showError(String msg);
}
