/*
 * Adds a "more" menu button to the news video player and handles fullscreen its own way. In
 * startWindowFullscreen, the shared JZMediaManager texture view moves from this inline player into
 * a new instance of the same runtime class. That instance is added over the whole activity decor
 * view with id jz_fullscreen_id and registered as JZVideoPlayerManager's second floor. It is
 * handed this player's data source, state, title and listeners. clearFloatScreen and
 * clearFullscreenLayout undo this by detaching the texture view and removing the added views from
 * the decor view. updateStartImage lays out the top bar one way for screen value 2 and another way
 * for every other screen.
 */
package com.valvaza.news.mctvideo.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.valvaza.news.R;
import com.valvaza.news.event7.UpdateEvent;
import com.valvaza.news.mctbase.BaseApplication;

public class NewsVideoJZVideoPlayerMore extends NewsVideoJZVideoPlayer {

    public NewsVideoJZVideoPlayerMore(Context context) {
        super(context);
    }

    public NewsVideoJZVideoPlayerMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The mask drawable is set after the base init, when the top bar view already exists.
        topContainer.setBackgroundResource(R.drawable.shape_top_video_title_mask);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // 2: fullscreen
        if (currentScreen == 2) {
            moreImageView.setVisibility(VISIBLE);
            titleTextView.setVisibility(VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
            titleTextView.setVisibility(View.GONE);
            moreImageView.setVisibility(VISIBLE);
            if (shareLayout.getVisibility() == VISIBLE) {
                topContainer.setVisibility(VISIBLE);
                moreImageView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletionBase();
    }

    @Override
    public void startWindowFullscreen() {
        Log.i("JiaoZiVideoPlayer", "startWindowFullscreen  [" + this.hashCode() + "] ");
        hideSupportActionBar(getContext());
        // The fullscreen orientation is a static field of JZVideoPlayer, so this sensor-landscape
        // choice also applies to any other player that reads it later.
        JZVideoPlayer.FULLSCREEN_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
        JZUtils.setRequestedOrientation(getContext(), JZVideoPlayer.FULLSCREEN_ORIENTATION);
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow().getDecorView();
        // Any earlier fullscreen player still attached to the decor view is removed first, so at
        // most one view carries jz_fullscreen_id.
        final View old = vp.findViewById(R.id.jz_fullscreen_id);
        if (old != null) {
            vp.removeView(old);
        }
        // The texture view is shared, and an Android view can have only one parent. It must leave
        // this container before the new player's addTextureView attaches it.
        textureViewContainer.removeView(JZMediaManager.textureView);
        try {
            // Reflection builds the same runtime class through its public single-Context
            // constructor. A subclass without one throws here; the catch below prints the
            // exception, and no fullscreen player is added.
            NewsVideoJZVideoPlayerMore jzVideoPlayer = (NewsVideoJZVideoPlayerMore) getClass().getConstructor(Context.class).newInstance(getContext());
            jzVideoPlayer.setId(R.id.jz_fullscreen_id);
            vp.addView(jzVideoPlayer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            jzVideoPlayer.setSystemUiVisibility(SYSTEM_UI_FLAG_HIDE_NAVIGATION | SYSTEM_UI_FLAG_FULLSCREEN | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            // 2: fullscreen
            jzVideoPlayer.setUp(dataSourceObjects, currentUrlMapIndex, 2, objects);
            jzVideoPlayer.setState(currentState);
            jzVideoPlayer.addTextureView();
            JZVideoPlayerManager.setSecondFloor(jzVideoPlayer);
            // Once its state has been copied to the fullscreen player, this inline player drops
            // back to its normal state while the new one carries the playback.
            onStateNormal();
            jzVideoPlayer.progressBar.setSecondaryProgress(progressBar.getSecondaryProgress());
            jzVideoPlayer.startProgressTimer();
            CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            jzVideoPlayer.setOnVideoPlayMoreClickListener(moreClickListener);
            jzVideoPlayer.setOnStateChangeListener(stateChangeListener);
            jzVideoPlayer.setOnVideoShareListener(shareListener);
            jzVideoPlayer.setOnStateListener(stateListener);
            jzVideoPlayer.titleTextView.setText(titleTextView.getText());
            jzVideoPlayer.titleTextView.setVisibility(VISIBLE);
            if (JZUtils.scanForActivity(getContext()) != null)
                NewsVideoJZVideoPlayer.hideSystemUi(JZUtils.scanForActivity(getContext()));
            UpdateEvent.postUpdate();

            // Posted to the main handler, so it runs after this setup has returned rather than
            // during it.
            BaseApplication.getMainHandler().post(new DelayedMoreRunnable(this));
            JZVideoPlayer.setJzUserAction(new NewsVideoMoreActionListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void clearFloatScreen() {
        // Reverses startWindowFullscreen. The normal orientation and the action bar come back, the
        // player the manager reports as current gives up the shared texture view and is removed
        // from the decor view, and the second floor is cleared.
        JZUtils.setRequestedOrientation(getContext(), JZVideoPlayer.NORMAL_ORIENTATION);
        showSupportActionBar(getContext());

        JZVideoPlayer currJzvd = JZVideoPlayerManager.getCurrentJzvd();
        currJzvd.textureViewContainer.removeView(JZMediaManager.textureView);
        ((ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView()).removeView(currJzvd);
        JZVideoPlayerManager.setSecondFloor(null);
    }

    @Override
    public void clearFullscreenLayout() {
        // Removes both the fullscreen and the tiny player views when present; a lookup that finds
        // nothing skips that removal, and the action bar is shown either way.
        ViewGroup vp = (ViewGroup) (JZUtils.scanForActivity(getContext())).getWindow().getDecorView();

        if (vp != null) {
            View old = vp.findViewById(R.id.jz_fullscreen_id);
            View tiny = vp.findViewById(R.id.jz_tiny_id);
            if (old != null) {
                vp.removeView(old);
            }
            if (tiny != null) {
                vp.removeView(tiny);
            }
        }
        showSupportActionBar(getContext());
    }

    /**
     * Setting currentScreen to 0 moves the player off the fullscreen value 2 before the preparing
     * UI is applied.
     */
    public void resetToPreparing() {
        currentScreen = 0;
        changeUiToPreparing();
    }

    public void resetToNormal() {
        currentScreen = 0;
        changeUiToNormal();
    }
}
