/*
 * Click handler on the version update screen. It records a behaviour entry for the about-us item,
 * then opens AboutUsActivity.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;

class VersionUpdateAboutClickListener extends ClickAlphaTouchListener {
    final VersionUpdateActivity activity;

    VersionUpdateAboutClickListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        // initData fills the shared behaviour with type 1, the page path and the item label.
        // postBehaviour is then called on that same object with this activity.
        BehaviourManager.getInstance().getBehaviour()
                .initData(1, "我的/版本更新", "关于我们");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }
}
