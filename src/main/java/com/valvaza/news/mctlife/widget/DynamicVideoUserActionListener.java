/*
 * Handles user-action events from the JZ video player and acts only on leaving full screen. It
 * posts a refresh event and schedules a DynamicVideoRefreshTask on the main handler after 100 ms.
 * When the player's context leads to an Activity, it also shows the more button and calls AppUtils
 * to set full-screen mode and reset brightness on that Activity.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;

import cn.jzvd.JZUserAction;
import cn.jzvd.JZUserActionStandard;
import cn.jzvd.JZUtils;

import com.valvaza.news.event7.RefreshEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctutils.AppUtils;

class DynamicVideoUserActionListener implements JZUserActionStandard {
    final DynamicVideoJZVideoPlayer player;

    DynamicVideoUserActionListener(DynamicVideoJZVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onEvent(int type, Object url, int screen, Object... objects) {
        if (type == JZUserAction.ON_QUIT_FULLSCREEN) {
            RefreshEvent.postRefresh();

            BaseApplication.getMainHandler().postDelayed(new DynamicVideoRefreshTask(this), 100);

            // A null result, meaning the context does not lead to an Activity, skips all three
            // view and window steps.
            if (JZUtils.scanForActivity(player.getContext()) != null) {
                player.moreButton.setVisibility(View.VISIBLE);
                AppUtils.setFullScreenMode(JZUtils.scanForActivity(player.getContext()));
                AppUtils.resetBrightness(JZUtils.scanForActivity(player.getContext()));
            }
        }
    }
}
