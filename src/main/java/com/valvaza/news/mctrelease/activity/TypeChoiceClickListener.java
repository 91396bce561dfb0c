/*
 * Starts ChoiceListActivity for a result with type_key 4 under request code 4097;
 * StyleChoiceClickListener shares that request code with type_key 8, so the request code alone
 * does not say which list was opened.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class TypeChoiceClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    TypeChoiceClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChoiceListActivity.class);
        intent.putExtra("type_key", 4);
        activity.startActivityForResult(intent, 4097);
    }

}
