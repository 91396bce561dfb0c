/*
 * Switches the user dynamic pager to index 3, the fourth page counting from zero.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicTabThreeClickListener implements View.OnClickListener {
    final UserDynamicActivity activity;

    UserDynamicTabThreeClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.vpContent.setCurrentItem(3);
    }
}
