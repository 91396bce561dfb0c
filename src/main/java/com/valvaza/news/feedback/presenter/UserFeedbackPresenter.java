package com.valvaza.news.feedback.presenter;

import com.valvaza.news.feedback.view.FeedbackCallback;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;

/**
 * Loads the member's feedback list.
 */
public class UserFeedbackPresenter extends BasePresenter<FeedbackCallback> {

    public UserFeedbackPresenter(FeedbackCallback view) {
        super(view);
    }

    public void requestFeedbackList() {
        subscribeQuietly(RetrofitManager.getInstance().getFeedbackApi().getFeedbackList(), new FeedbackListObserver(this));
    }
}
