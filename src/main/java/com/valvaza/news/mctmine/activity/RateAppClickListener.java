/*
 * Posts a behaviour record for the rate action on VersionUpdateActivity, then opens this app's
 * package page through a market: link, or shows a toast when that fails.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctutils.AppUtils;

class RateAppClickListener extends ClickAlphaTouchListener {
    final VersionUpdateActivity activity;

    RateAppClickListener(final VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的/版本更新", "去评论");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        try {
            Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Starts the view intent in a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            AppUtils.showToast(AppUtils.getString(R.string.no_app_market));
        }
    }
}
