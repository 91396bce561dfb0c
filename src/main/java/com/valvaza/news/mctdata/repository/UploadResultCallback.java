/*
 * Handles the result of UploadPresenter's multipart upload and stores a successful one on the
 * presenter, so a later upload of equal paths can be answered from that cache. Only state 1 with a
 * non-null, non-empty result list counts as success. In that case the view gets showUploaded
 * first, and then the presenter's uploadIndex, uploadedPaths and uploadResults are overwritten.
 * Any other state, or an empty or null list, calls showUploadError with client_msg instead.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传内容回调
 */
class UploadResultCallback extends BaseObserver<BaseBean<List<UploadResultEntity>>> {

    final UploadPresenter owner;
    /**
     * Holds the mediaType that UploadPresenter passes, where 0 means photos and any other value
     * video. It is echoed to every view call and stored as uploadIndex.
     */
    final int position;
    final List uploadedPaths;

    UploadResultCallback(UploadPresenter owner, int position, List uploadedPaths) {
        this.owner = owner;
        this.position = position;
        this.uploadedPaths = uploadedPaths;
    }

    @Override
    public void onNext(BaseBean<List<UploadResultEntity>> baseBean) {
        if (baseBean.getState() == 1) {
            if (baseBean.getResult() != null && !baseBean.getResult().isEmpty()) {
                owner.view.showUploaded(baseBean.getResult(), position);
                owner.uploadIndex = position;
                if (owner.uploadedPaths == null) {
                    owner.uploadedPaths = new ArrayList<>();
                }
                // The list is cleared before addAll so that it mirrors only the latest successful
                // paths. UploadPresenter compares exactly this list by equals.
                owner.uploadedPaths.clear();
                owner.uploadedPaths.addAll(uploadedPaths);
                owner.uploadResults = baseBean.getResult();
            } else {
                owner.view.showUploadError(baseBean.getClient_msg(), position);
            }
        } else {
            owner.view.showUploadError(baseBean.getClient_msg(), position);
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error reports an empty message with the same position, then hides loading.
        owner.view.showUploadError("", position);
        owner.view.hideLoading();
    }

    @Override
    public void onComplete() {

    }

}
