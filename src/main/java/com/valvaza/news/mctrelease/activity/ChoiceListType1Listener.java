/*
 * On click, opens ChoiceListActivity for list type 1 and waits for its result in ReleaseActivity
 * under request code 4097.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class ChoiceListType1Listener implements View.OnClickListener {

    final ReleaseActivity activity;

    ChoiceListType1Listener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChoiceListActivity.class);
        intent.putExtra("type_key", 1);
        // The same request code 4097 is used for types 2, 3 and 5, so the code alone does not say
        // which list answered.
        activity.startActivityForResult(intent, 4097);
    }
}
