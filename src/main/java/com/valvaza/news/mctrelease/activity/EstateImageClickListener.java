/*
 * Click handler that starts EstateImageActivity through its start helper, passing
 * ReleaseActivity's photoPaths as they stand at click time.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

class EstateImageClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    EstateImageClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EstateImageActivity.start(activity, activity.photoPaths);
    }

}
