/*
 * Starts ChoiceListActivity for a result with type_key 8 and request code 4097, the same request
 * code TypeChoiceClickListener uses with type_key 4.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class StyleChoiceClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    StyleChoiceClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, ChoiceListActivity.class);
        intent.putExtra("type_key", 8);
        activity.startActivityForResult(intent, 4097);
    }

}
