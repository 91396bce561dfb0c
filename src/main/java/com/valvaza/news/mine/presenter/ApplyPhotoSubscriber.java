package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;
import com.valvaza.news.mctutils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** Subscriber for the id-photo upload of ApplyPresenter.uploadCoverAndSave(). */
class ApplyPhotoSubscriber extends BaseObserver<BaseBean<List<UploadResultEntity>>> {
    final ApplyPresenter presenter;
    final JSONObject form;

    ApplyPhotoSubscriber(ApplyPresenter presenter, JSONObject form) {
        this.presenter = presenter;
        this.form = form;
    }

    @Override
    public void onNext(BaseBean<List<UploadResultEntity>> result) {
        if (result.getState() == 1 && result.getResult() != null && !result.getResult().isEmpty()) {
            try {
                form.put("idPhoto", result.getResult().get(0).getOriginalImage());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            presenter.submitApply(form);
        } else {
            presenter.view.hideActionMenu();
            AppUtils.showShortToast(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.hideActionMenu();
        e.printStackTrace();
    }

    @Override
    public void onComplete() {

    }
}
