/*
 * Click handler on the version update screen. It records a behaviour entry for the privacy item,
 * then opens the protocol viewer with the privacy clause title and the privacy policy URL.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctlogin.activity.UserProtocolActivity;
import com.valvaza.news.mctutils.UrlUtils;

class VersionUpdatePrivacyClickListener extends ClickAlphaTouchListener {
    final VersionUpdateActivity activity;

    VersionUpdatePrivacyClickListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View v) {
        // The behaviour is filled with type 1, the page path and the item label before
        // postBehaviour is called on it.
        BehaviourManager.getInstance().getBehaviour()
                .initData(1, "我的/版本更新", "隐私条款");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        // The viewer starts from the clicked view's context, while the title string comes from the
        // activity's resources.
        UserProtocolActivity.start(v.getContext(), activity.getString(R.string.privacy_clause), UrlUtils.getPrivacyPolicyUrl());
    }
}
