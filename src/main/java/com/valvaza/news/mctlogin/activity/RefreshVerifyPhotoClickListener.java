/*
 * Reloads the verification image on click by fetching the activity's current verify photo URL into
 * its image view through ImageLoader.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctutils.ImageLoader;

class RefreshVerifyPhotoClickListener implements View.OnClickListener {
    final RegisterActivity activity;

    RefreshVerifyPhotoClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ImageLoader.loadSimple(this.activity, this.activity.getVerifyPhotoUrl(), this.activity.ivVerifyPhoto);
    }
}
