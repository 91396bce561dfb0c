/*
 * Reloads the user dynamic list from the error view. After showing loading, it loads the user's
 * own list or the list for memberId, depending on isSelfProfile, and passes an empty string
 * argument in both cases.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;


/** 重新加载动态列表。 */
class UserDynamicLoadClickListener implements View.OnClickListener {
    final UserDynamicFragment fragment;

    UserDynamicLoadClickListener(UserDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stateView.showLoading();
        if (fragment.isSelfProfile) {
            fragment.presenter.loadUserDynamic("");
        } else {
            fragment.presenter.loadMemberDynamic(fragment.memberId, "");
        }
    }
}
