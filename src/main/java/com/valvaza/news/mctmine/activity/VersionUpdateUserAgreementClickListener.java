/*
 * Click handler on the version update screen. It records a behaviour entry for the user agreement
 * item, then opens the protocol viewer with the agreement title and the user protocol URL.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.ClickAlphaTouchListener;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctlogin.activity.UserProtocolActivity;
import com.valvaza.news.mctutils.UrlUtils;

class VersionUpdateUserAgreementClickListener extends ClickAlphaTouchListener {
    final VersionUpdateActivity activity;

    VersionUpdateUserAgreementClickListener(VersionUpdateActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        // The behaviour is filled with type 1, the page path and the item label before
        // postBehaviour is called on it.
        BehaviourManager.getInstance().getBehaviour()
                .initData(1, "我的/版本更新", "用户协议");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        // The viewer starts from the clicked view's context, while the title string comes from the
        // activity's resources.
        UserProtocolActivity.start(view.getContext(), activity.getString(R.string.cambodian_user_agreement), UrlUtils.getUserProtocolUrl());
    }
}
