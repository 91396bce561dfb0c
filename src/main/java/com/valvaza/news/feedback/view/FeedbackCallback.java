/*
 * Callbacks a feedback screen implements: the results of submitting and of loading feedback arrive
 * as FeedbackBean objects, plus calls that show and hide loading.
 */
package com.valvaza.news.feedback.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctfeedback.model.FeedbackBean;

public interface FeedbackCallback extends BaseView {
    void onFeedbackSubmitted(FeedbackBean result);
    void onFeedbackLoaded(FeedbackBean result);
    void showLoading();
    void hideLoading();
}
