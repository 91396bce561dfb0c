/*
 * On click, opens EstatePriceActivity with the entity's current negotiable flag and price, so the
 * price screen starts from the values already chosen.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

class EstatePriceClickListener implements View.OnClickListener {

    final ReleaseActivity activity;

    EstatePriceClickListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, EstatePriceActivity.class);
        intent.putExtra("is_negotiate", activity.releaseEntity.isNegotiate());
        intent.putExtra("custom_price", activity.releaseEntity.getPrice());
        // The chosen price comes back to ReleaseActivity's onActivityResult under request code
        // 4101.
        activity.startActivityForResult(intent, 4101);
    }
}
