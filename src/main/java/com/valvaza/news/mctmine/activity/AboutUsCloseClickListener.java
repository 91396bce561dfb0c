/*
 * Closes the about-us screen when the bound view is tapped, by finishing the activity it holds.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AboutUsCloseClickListener implements View.OnClickListener {

    final AboutUsActivity activity;

    AboutUsCloseClickListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

}
