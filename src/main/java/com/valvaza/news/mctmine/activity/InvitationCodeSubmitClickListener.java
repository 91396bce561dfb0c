/*
 * Starts the invitation code request through the activity's presenter and switches its state view
 * to loading while the result is awaited.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mine.presenter.InvitationCodePresenter;

class InvitationCodeSubmitClickListener implements View.OnClickListener {

    final InputInvitationCodeActivity activity;

    InvitationCodeSubmitClickListener(InputInvitationCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.presenter.loadInvitationCodeCoin();
        this.activity.stateView.showLoading();
    }

}
