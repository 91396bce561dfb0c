/*
 * Sends forward and add-review requests through RetrofitManager. Each response goes to a
 * package-private observer that calls back into this presenter's view field. forward chooses the
 * API by content kind and posts the caller's JSON unchanged, and addReview posts a comment for a
 * news id.
 */
package com.valvaza.news.forward.presenter;

import com.valvaza.news.forward.view.ForwardView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctcomment.param.ParamAddReview;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForwardPresenter extends BasePresenter<ForwardView> {

    public ForwardPresenter(ForwardView mView) {
        super(mView);
    }

    public void forward(String json, boolean isNews) {
        // The caller must pass the request body already serialized as JSON; it is sent as UTF-8
        // application/json without any checks.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json);

        Observable<BaseBean<String>> observable;
        // News items go to the forward API's forwardNews, and anything else goes to the general
        // API's forwardShortVideo, both with the same body.
        if (isNews) {
            observable = RetrofitManager
                    .getInstance()
                    .getForwardApi()
                    .forwardNews(requestBody);
        } else {
            observable = RetrofitManager
                    .getInstance()
                    .getApi()
                    .forwardShortVideo(requestBody);
        }
        // The returned dialog is not used here. The call is made before subscribing, and
        // ForwardObserver hides the loading with hideLoading2 on both result and error.
        view.getProgressDialog();
        subscribe(observable, new ForwardObserver(this));
    }

    public void addReview(long newsId, String reviewContent) {
        // The id becomes a string by concatenation, so 42 becomes "42"; the second argument is
        // always the fixed value "1".
        ParamAddReview param = new ParamAddReview(newsId + "", "1", reviewContent);
        subscribe(RetrofitManager
                .getInstance()
                .getCommentApi()
                .addReview(param), new ReviewObserver(this));

    }
}
