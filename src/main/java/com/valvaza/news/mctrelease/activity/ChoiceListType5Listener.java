/*
 * On click, launches ChoiceListActivity for list type 5 for a result that returns to
 * ReleaseActivity under request code 4097.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class ChoiceListType5Listener implements View.OnClickListener {

    final ReleaseActivity activity;

    ChoiceListType5Listener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChoiceListActivity.class);
        intent.putExtra("type_key", 5);
        // This shares request code 4097 with the type 1, 2 and 3 listeners, so the list is not
        // identified by this code.
        activity.startActivityForResult(intent, 4097);
    }
}
