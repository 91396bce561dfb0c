/*
 * On click, starts ChoiceListActivity with "type_key" 3 and waits for its result in
 * ReleaseActivity under request code 4097.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class ChoiceListType3Listener implements View.OnClickListener {

    final ReleaseActivity activity;

    ChoiceListType3Listener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChoiceListActivity.class);
        intent.putExtra("type_key", 3);
        // Types 1, 2 and 5 use the same code 4097, so the result cannot be told apart by request
        // code alone.
        activity.startActivityForResult(intent, 4097);
    }
}
