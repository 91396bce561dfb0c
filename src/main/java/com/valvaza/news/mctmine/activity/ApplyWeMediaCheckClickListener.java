/*
 * Forwards a tap to the presenter of the ApplyWeMediaActivity it was built with, asking it to run
 * checkApply; the tapped view itself is not used.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mine.presenter.ApplyPresenter;

class ApplyWeMediaCheckClickListener implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaCheckClickListener(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.presenter.checkApply();
    }
}
