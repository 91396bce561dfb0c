/*
 * Reloads the life list from the error view. It shows loading, then calls loadLifeList, or
 * loadOtherLifeList for memberId, depending on isSelf, with an empty string argument in both
 * cases.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;


class UserLifeRetryClickListener implements View.OnClickListener {
    final UserLifeFragment fragment;

    UserLifeRetryClickListener(UserLifeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stateView.showLoading();
        if (fragment.isSelf) {
            fragment.presenter.loadLifeList("");
        } else {
            fragment.presenter.loadOtherLifeList(fragment.memberId, "");
        }
    }
}
