/*
 * Reacts to the player library's user events only when fullscreen is quit. It posts a refresh
 * event and schedules a locale refresh 100 ms later on the main handler. If the player sits in an
 * activity, it also shows the system UI again and resets the screen brightness.
 */
package com.valvaza.news.mctvideo.widget;

import cn.jzvd.JZUserActionStandard;
import cn.jzvd.JZUtils;

import com.valvaza.news.event7.RefreshEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctutils.AppUtils;

class NewsVideoMoreActionListener implements JZUserActionStandard {
    final NewsVideoJZVideoPlayerMore player;

    NewsVideoMoreActionListener(NewsVideoJZVideoPlayerMore newsVideoJZVideoPlayerMore) {
        this.player = newsVideoJZVideoPlayerMore;
    }

    @Override // cn.jzvd.JZUserActionStandard
    public void onEvent(int type, Object url, int screen, Object... objects) {
        // Every other event type returns at once.
        if (type != ON_QUIT_FULLSCREEN) {
            return;
        }
        RefreshEvent.postRefresh();
        BaseApplication.getMainHandler().postDelayed(new DelayedMoreStateRunnable(this), 100L);
        if (JZUtils.scanForActivity(this.player.getContext()) != null) {
            NewsVideoJZVideoPlayer.showSystemUi(JZUtils.scanForActivity(this.player.getContext()));
            AppUtils.resetBrightness(JZUtils.scanForActivity(this.player.getContext()));
        }
    }
}
