/*
 * Switches the user dynamic pager to index 2, the third page counting from zero.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class UserDynamicTabTwoClickListener implements View.OnClickListener {
    final UserDynamicActivity activity;

    UserDynamicTabTwoClickListener(UserDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.vpContent.setCurrentItem(2);
    }
}
