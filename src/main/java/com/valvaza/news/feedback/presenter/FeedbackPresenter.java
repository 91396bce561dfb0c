package com.valvaza.news.feedback.presenter;

import com.valvaza.news.feedback.view.FeedbackView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;

/**
 * Sends one feedback message.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView view) {
        super(view);
    }

    public void submitFeedback(String content, String contact) {
        view.getProgressDialog();
        subscribeWithToast(RetrofitManager.getInstance().getFeedbackApi().addFeedback(content, contact), new SubmitFeedbackObserver(this));
    }
}
