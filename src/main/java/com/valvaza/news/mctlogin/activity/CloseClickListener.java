/*
 * Closes the RegisterActivity it was built with by calling finish on a plain click.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    CloseClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
