/*
 * Finishes the system settings activity, but only when the clicked view has the back id. Clicks
 * from any other view are ignored.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;

class SystemSettingBackClickListener implements View.OnClickListener {

    final SystemSettingActivity activity;

    SystemSettingBackClickListener(SystemSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            this.activity.finish();
        }
    }

}
