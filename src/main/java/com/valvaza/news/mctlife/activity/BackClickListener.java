/*
 * Handles a tap on the back button. In recharge mode it closes the activity at once. Otherwise it
 * steps back through the web history first and closes the activity only when no history is left.
 */
package com.valvaza.news.mctlife.activity;

import android.view.View;

import com.valvaza.news.mctutils.ActivityNavigator;

class BackClickListener implements View.OnClickListener {
    final LifeItemActivity activity;

    BackClickListener(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.rechargeMode) {
            ActivityNavigator.finishActivity(this.activity);
        } else if (this.activity.mWebViewLifeContent.canGoBack()) {
            this.activity.mWebViewLifeContent.goBack();
        } else {
            ActivityNavigator.finishActivity(this.activity);
        }
    }
}
