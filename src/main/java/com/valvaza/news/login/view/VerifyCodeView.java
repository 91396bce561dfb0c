/*
 * Callbacks for a screen that requests a verify code: the result, an error message, the progress
 * dialog and hiding the loading state.
 */
package com.valvaza.news.login.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctlogin.model.VerifyCodeBean;

public interface VerifyCodeView extends BaseView {
    void onVerifyCodeResult(VerifyCodeBean bean);

    ProgressDialog getProgressDialog();

    void hideLoading2();

    void showError(String error);
}
