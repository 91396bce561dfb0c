/*
 * Reacts to the player library's user events only when fullscreen is quit. It posts a refresh
 * event and schedules a locale refresh 100 ms later on the main handler. When the player's context
 * leads to an activity, it hides the more button, resets brightness and shows the system UI again.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;

import cn.jzvd.JZUserActionStandard;
import cn.jzvd.JZUtils;

import com.valvaza.news.event7.RefreshEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctutils.AppUtils;

class NewsVideoPlayerActionListener implements JZUserActionStandard {
    final NewsVideoJZVideoPlayer player;

    NewsVideoPlayerActionListener(NewsVideoJZVideoPlayer newsVideoJZVideoPlayer) {
        this.player = newsVideoJZVideoPlayer;
    }

    @Override // cn.jzvd.JZUserActionStandard
    public void onEvent(int type, Object url, int screen, Object... objects) {
        if (type != ON_QUIT_FULLSCREEN) {
            return;
        }
        RefreshEvent.postRefresh();
        BaseApplication.getMainHandler().postDelayed(new DelayedStateRunnable(this), 100L);
        // Without an activity, the view and window steps are skipped.
        if (JZUtils.scanForActivity(this.player.getContext()) != null) {
            this.player.moreImageView.setVisibility(View.GONE);
            AppUtils.resetBrightness(JZUtils.scanForActivity(this.player.getContext()));
            NewsVideoJZVideoPlayer.showSystemUi(JZUtils.scanForActivity(this.player.getContext()));
        }
    }
}
