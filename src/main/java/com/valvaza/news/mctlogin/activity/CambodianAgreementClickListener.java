/*
 * Opens the user agreement page on a click, passing the activity's localized title string and the
 * protocol URL from UrlUtils to UserProtocolActivity.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.UrlUtils;

class CambodianAgreementClickListener extends ClickAlphaTouchListener {
    final RegisterActivity activity;

    CambodianAgreementClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        UserProtocolActivity.start(view.getContext(), activity.getString(R.string.cambodian_user_agreement), UrlUtils.getUserProtocolUrl());
    }
}
