/*
 * Opens EstatePriceActivity for a result under request code 4101, seeded with the release entity's
 * negotiate flag and price.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class EstatePriceClickListener2 implements View.OnClickListener {

    final ReleaseActivity activity;

    EstatePriceClickListener2(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(activity, EstatePriceActivity.class);
        intent.putExtra("is_negotiate", activity.releaseEntity.isNegotiate());
        intent.putExtra("custom_price", activity.releaseEntity.getPrice());
        // is_lease is added only when the sale method equals the localized lease label, so
        // otherwise the extra is absent rather than false; getSaleMethod must be non-null here.
        if (activity.releaseEntity.getSaleMethod().equals(AppUtils.getString(R.string.release_state_lease))) {
            intent.putExtra("is_lease", true);
        }
        activity.startActivityForResult(intent, 4101);
    }

}
