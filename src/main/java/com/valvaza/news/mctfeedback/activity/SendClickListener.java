/*
 * Sends the feedback form to FeedbackPresenter.
 */
package com.valvaza.news.mctfeedback.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class SendClickListener implements View.OnClickListener {

    SendClickListener(FeedbackDetailsActivity activity) {
        this.activity = activity;
    }

    final FeedbackDetailsActivity activity;

    @Override
    public void onClick(View v) {
        String content = activity.mEtFeedbackContent.getText().toString().trim();
        // Content is trimmed first, so input made only of spaces counts as empty: a toast is
        // shown, the field gets focus and nothing is sent.
        if (TextUtils.isEmpty(content)) {
            AppUtils.showToastStringRes(R.string.enter_feekback_content);
            activity.mEtFeedbackContent.requestFocus();
            return;
        }
        // The contact field is optional and may be passed as an empty string.
        String concact = activity.mEtFeedbackConcact.getText().toString().trim();
        activity.presenter.submitFeedback(content, concact);
    }
}
