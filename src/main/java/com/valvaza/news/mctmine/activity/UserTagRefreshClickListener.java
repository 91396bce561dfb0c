/*
 * Reloads the interest tags when clicked by asking UserTagActivity's presenter to run
 * loadInterestTags again.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mine.presenter.TagPresenter;

class UserTagRefreshClickListener implements View.OnClickListener {
    final UserTagActivity activity;

    UserTagRefreshClickListener(UserTagActivity userTagActivity) {
        this.activity = userTagActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.activity.presenter.loadInterestTags();
    }
}
