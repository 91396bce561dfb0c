/*
 * Opens the type-1 choice list for a result, passing the release entity's current sale method id.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

class SaleMethodClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    SaleMethodClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ChoiceListActivity.startType1ForResult(activity, activity.releaseEntity.getSaleMethodId());
    }

}
