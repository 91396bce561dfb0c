/*
 * Opens the contact picker from the login screen with request code 100, so the picked contact
 * comes back to the login activity as an activity result.
 */
package com.valvaza.news.mctlogin.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class ContactsClickListener extends ClickAlphaTouchListener {
    final LoginActivity activity;

    ContactsClickListener(LoginActivity activity){
        this.activity=activity;
    }

    @Override
    protected void onSingleClick(View view) {
        Intent intent = new Intent(activity, LettersActivity.class);
        activity.startActivityForResult(intent, 100);
    }
}
