/*
 * Click handler that reloads the current page in the web view of the activity, reached through its
 * client's activity field.
 */
package com.valvaza.news.mctthird.activity;

import android.view.View;

class ThirdWebReloadListener implements View.OnClickListener {

    final ThirdWebViewClient host;

    ThirdWebReloadListener(ThirdWebViewClient client) {
        host = client;
    }


    @Override
    public void onClick(View v) {
        host.activity.mWebViewThirdContent.reload();
    }
}
