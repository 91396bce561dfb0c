/*
 * View contract for a feedback screen that exposes its progress dialog, a second loading-hide hook
 * and a form reset.
 */
package com.valvaza.news.feedback.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;

public interface FeedbackView extends BaseView {
    void hideLoading2();

    ProgressDialog getProgressDialog();

    void resetForm();
}
