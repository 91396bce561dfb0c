/*
 * Closes the comment popup on click, collapsing the panel and keyboard first when the panel is
 * visible.
 */
package com.valvaza.news.mctcomment.activity;

import android.view.View;

import cn.dreamtobe.kpswitch.util.KPSwitchConflictUtil;

class CloseClickListener implements View.OnClickListener {
    final CommentPopEmojiActivity activity;

    CloseClickListener(CommentPopEmojiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        //隐藏表情和键盘
        if (activity.mPanelRoot.getVisibility() == View.VISIBLE) {
            KPSwitchConflictUtil.hidePanelAndKeyboard(activity.mPanelRoot);
        }
        activity.finish();
        // Zero resources remove the exit animation, so the window vanishes at once.
        activity.overridePendingTransition(0, 0);
    }
}
