/*
 * Dismiss listener for a second profile dialog that also takes no action on close.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

class MyProfileDismissListenerB implements DialogInterface.OnDismissListener {

    final MyProfileActivity activity;

    MyProfileDismissListenerB(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // nothing
    }

}
