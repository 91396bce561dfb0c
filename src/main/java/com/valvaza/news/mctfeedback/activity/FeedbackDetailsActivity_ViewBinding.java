/*
 * Binds the four views of FeedbackDetailsActivity by id into its fields. findRequiredViewAsType
 * throws if a view is missing or of the wrong type, so layout and field types must match. unbind
 * nulls those fields so that the activity no longer holds them after the views are gone.
 */
package com.valvaza.news.mctfeedback.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class FeedbackDetailsActivity_ViewBinding implements Unbinder{
    private FeedbackDetailsActivity target;

    @UiThread
    public FeedbackDetailsActivity_ViewBinding(FeedbackDetailsActivity target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvFeedbackSend = Utils.findRequiredViewAsType(source, R.id.tv_feedback_send, "field 'mTvFeedbackSend'", TextView.class);
        target.mEtFeedbackContent = Utils.findRequiredViewAsType(source, R.id.et_feedback_content, "field 'mEtFeedbackContent'", EditText.class);
        target.mEtFeedbackConcact = Utils.findRequiredViewAsType(source, R.id.et_feedback_concact, "field 'mEtFeedbackConcact'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedbackDetailsActivity target = this.target;
        // target is cleared before the fields are nulled, so a second unbind call throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBack = null;
        target.mTvFeedbackSend = null;
        target.mEtFeedbackContent = null;
        target.mEtFeedbackConcact = null;
    }
}
