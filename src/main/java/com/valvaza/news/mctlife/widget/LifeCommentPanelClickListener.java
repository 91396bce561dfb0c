/*
 * A click anywhere on the panel closes the comment screen. If the panel root is visible, the panel
 * and the keyboard are hidden first. The activity then finishes with no transition animation and
 * without setting a result.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

/**
 * 整个面板的点击事件
 */
class LifeCommentPanelClickListener implements View.OnClickListener{
    final LifeCommentPopEmojiActivity activity;

    LifeCommentPanelClickListener(LifeCommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.mPanelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(activity.mPanelRoot);
        }
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
