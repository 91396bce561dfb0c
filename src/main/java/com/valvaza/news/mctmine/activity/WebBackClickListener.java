/*
 * Makes the back button step back through the online service WebView's history, and close the
 * screen only when there is no earlier page.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class WebBackClickListener implements View.OnClickListener {
    final OnlineServiceActivity activity;

    WebBackClickListener(OnlineServiceActivity activityParam) {
        activity=activityParam;
    }


    @Override
    public void onClick(View v) {
        if (activity.mWebViewLifeContent.canGoBack()) {
            activity.mWebViewLifeContent.goBack();
        }else{
            activity.finish();
        }
    }
}
