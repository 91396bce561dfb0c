/*
 * Closes the user-protocol screen when its back button is tapped; UserProtocolActivity attaches it
 * in initListener.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
    final UserProtocolActivity activity;

    FinishClickListener(UserProtocolActivity activity){
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();        }

}
