/*
 * Sets up the release screen once, after its first layout pass. When the intent carries
 * "is_restore", it takes the entity and category from the saved "release_draft" JSON. Otherwise it
 * takes the category from the intent, seeds the entity from the draft cache or a new one, and
 * copies the sale method extras onto it. Both paths then request location permission, and the
 * listener unregisters itself.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.gson.Gson;
import com.valvaza.news.mctrelease.entity.ReleaseEntity;
import com.valvaza.news.mctutils.SharedPrefUtils;

class GlobalLayoutRestoreListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final ReleaseActivity activity;

    GlobalLayoutRestoreListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {

        if (activity.getIntent().getBooleanExtra("is_restore", false)) {
            activity.releaseEntity = new Gson().fromJson(SharedPrefUtils.getUserString(activity, "release_draft"), ReleaseEntity.class);
            activity.category = activity.releaseEntity.getCategory();

            // A restored draft keeps its content but loses its address, area and estate location
            // fields, and its province id is set to -1, so the location is chosen again.
            activity.releaseEntity.setAddress("");
            activity.releaseEntity.setReleaseArea("");
            activity.releaseEntity.setEstateArea("");
            activity.releaseEntity.setEstateAddress("");
            activity.releaseEntity.setProvinceId(-1);

            activity.setupAlertAndType();
            activity.checkRestoreDraft();
        } else {
            // When the "release_type" extra is absent, category 5 is used.
            activity.category = activity.getIntent().getIntExtra("release_type", 5);
            activity.setupAlertAndType();
        }

        // For category 5 the location arrow is hidden with INVISIBLE, so it still takes up its
        // layout space.
        if (activity.category == 5) {
            activity.mIvLocationArrow.setVisibility(View.INVISIBLE);
        }

        // Here setupAlertAndType has already run before releaseEntity is replaced, so that method
        // does not see the entity built below.
        if (!activity.getIntent().getBooleanExtra("is_restore", false)) {
            String cache = SharedPrefUtils.getUserString(activity, "release_draft");
            // A null or empty cache gives a fresh ReleaseEntity; any other value is parsed as the
            // saved draft.
            if (cache == null || cache.equals("")) {
                activity.releaseEntity = new ReleaseEntity();
            } else {
                activity.releaseEntity = new Gson().fromJson(cache, ReleaseEntity.class);
            }

            // The sale method extras override whatever the draft held; if they are missing, the id
            // becomes 0 and the name null.
            activity.releaseEntity.setSaleMethodId(activity.getIntent().getLongExtra("estate_sale_method_id", 0L));
            activity.releaseEntity.setSaleMethod(activity.getIntent().getStringExtra("estate_sale_method_name"));
        }

        activity.requestLocationPermission();

        // This only stops the callbacks if activity.layoutListener is this instance; otherwise the
        // setup would run again on every layout pass.
        activity.mRlParent.getViewTreeObserver().removeOnGlobalLayoutListener(activity.layoutListener);
    }

}
