/*
 * Empties the RegisterActivity's user name field on a click; setting the text also fires the text
 * watchers attached to that field.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class ClearUserNameClickListener extends ClickAlphaTouchListener {
    final RegisterActivity activity;

    ClearUserNameClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        activity.userName.setText("");
    }
}
