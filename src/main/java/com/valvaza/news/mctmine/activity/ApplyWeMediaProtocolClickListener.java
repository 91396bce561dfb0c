/*
 * Opens the user-protocol screen for the we-media application, passing the localized protocol
 * title and the URL returned by UrlUtils.getProtocolUrl().
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctlogin.activity.UserProtocolActivity;
import com.valvaza.news.mctutils.UrlUtils;

class ApplyWeMediaProtocolClickListener implements View.OnClickListener {

    final ApplyWeMediaActivity activity;

    ApplyWeMediaProtocolClickListener(ApplyWeMediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserProtocolActivity.start(view.getContext(), this.activity.getString(R.string.we_media_protocol_title), UrlUtils.getProtocolUrl());
    }

}
