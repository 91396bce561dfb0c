/*
 * Reload action for a member's article list. With a network available, it shows loading and asks
 * the presenter for that member's articles again; offline, the click is ignored.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import com.valvaza.news.mctutils.NetworkUtils;

class UserArticleClickListener implements View.OnClickListener {
    final UserArticleFragment fragment;

    UserArticleClickListener(UserArticleFragment userArticleFragment) {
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
