/*
 * Handles the exit popup's right option by keeping the current release as a draft, with type id
 * and type set to empty on the entity itself, written as Gson JSON under "release_draft", followed
 * by a refresh event and finishing the activity.
 */
package com.valvaza.news.mctrelease.activity;

import com.google.gson.Gson;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;
import com.valvaza.news.mctutils.SharedPrefUtils;

class ReleaseDraftRightOptionListener implements ReleaseExitPopup.OnRightOptionClickListener {

    final ReleaseActivity activity;

    ReleaseDraftRightOptionListener(ReleaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRightOptionClick() {
        activity.releaseEntity.setTypeId("");
        activity.releaseEntity.setType("");
        Gson gson = new Gson();
        String jsonString = gson.toJson(activity.releaseEntity);
        SharedPrefUtils.saveUserString(activity, "release_draft", jsonString);
        activity.postRefreshEvent();
        activity.finish();
    }
}
