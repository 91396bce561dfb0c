/*
 * Records the user's agreement to the privacy dialog in storage that survives clears and in the
 * activity's field, and only then starts the guide animations.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.mctnews.detail.widget.PrivacyDialog.PrivacyDialogCallback;
import com.valvaza.news.mctutils.SharedPrefUtils;

class PrivacyAgreeCallback implements PrivacyDialogCallback {
    final MainActivity activity;

    PrivacyAgreeCallback(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onAgree() {
        SharedPrefUtils.saveNoClearBoolean(activity, "first_show_privacy", false);
        // Kept in step with the saved flag so the running activity sees the change without reading
        // preferences again.
        activity.firstShowPrivacy = false;
        activity.showGuideAnimations();
    }
}
