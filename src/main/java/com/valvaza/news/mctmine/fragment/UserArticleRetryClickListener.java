/*
 * Retry action for a member's article list, matching UserArticleClickListener. Only with a network
 * available does it show loading and request that member's articles again; otherwise nothing
 * happens.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.NetworkUtils;

class UserArticleRetryClickListener implements View.OnClickListener {
    final UserArticleFragment fragment;

    UserArticleRetryClickListener(UserArticleFragment userArticleFragment) {
        this.fragment = userArticleFragment;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(this.fragment.activity)) {
            this.fragment.stateView.showLoading();
            this.fragment.presenter.loadUserArticles(this.fragment.memberId, "");
        }
    }
}
