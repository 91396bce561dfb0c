/*
 * Extends the JiaoZi standard player with a more button, a no-Wi-Fi prompt and back/more callbacks
 * to a host listener. setVideoSource feeds a single URL through setUp, and init looks up the extra
 * views in the layout named by getLayoutId. Going fullscreen builds a second instance of the same
 * class by reflection, hands it the data source, state and texture view, and registers it with
 * JZVideoPlayerManager. clearFloatScreen and clearFullscreenLayout detach such views from the
 * activity's decor view.
 */
package com.valvaza.news.mctlife.widget;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import cn.jzvd.JZVideoPlayerStandard;

import com.valvaza.news.R;
import com.valvaza.news.event7.UpdateEvent;
import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class DynamicVideoJZVideoPlayer extends JZVideoPlayerStandard {
    private Context context;
    public ButtonClickListener buttonListener;
    protected ImageView moreButton;
    protected LinearLayout noWifiLayout;
    protected TextView wifiDescView;
    protected TextView wifiPlayView;

    public interface ButtonClickListener {
        void onBackClick();

        void onMoreClick();
    }

    public DynamicVideoJZVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Wraps the URL in a one-entry map keyed by the standard-clarity label and selects index 0.
     * The orientation written afterwards is a static shared by every player, so the last call
     * decides how the next fullscreen rotates.
     */
    public void setVideoSource(String url, String videoSize, int screen, String title, boolean horizontal) {
        LinkedHashMap urlMap = new LinkedHashMap();
        urlMap.put(AppUtils.getString(R.string.clarity_standard), url);
        setUp(new Object[]{urlMap, false, new HashMap()}, 0, screen, title);
        setWifiDesc(videoSize);
        JZVideoPlayer.FULLSCREEN_ORIENTATION = horizontal ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void clearFloatScreen() {
        JZUtils.setRequestedOrientation(getContext(), JZVideoPlayer.NORMAL_ORIENTATION);
        JZVideoPlayer.showSupportActionBar(getContext());
        // Works on the player the manager currently tracks, which may not be this one. That
        // player's texture view leaves its container and the player leaves the decor view before
        // the second-floor slot is cleared.
        JZVideoPlayer currentJzvd = JZVideoPlayerManager.getCurrentJzvd();
        currentJzvd.textureViewContainer.removeView(JZMediaManager.textureView);
        ((ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView()).removeView(currentJzvd);
        JZVideoPlayerManager.setSecondFloor(null);
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void clearFullscreenLayout() {
        // Removes the fullscreen and the tiny player by their fixed ids, and either one may be
        // absent.
        ViewGroup viewGroup = (ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView();
        if (viewGroup != null) {
            View fullscreenView = viewGroup.findViewById(R.id.jz_fullscreen_id);
            View tinyView = viewGroup.findViewById(R.id.jz_tiny_id);
            if (fullscreenView != null) {
                viewGroup.removeView(fullscreenView);
            }
            if (tinyView != null) {
                viewGroup.removeView(tinyView);
            }
        }
        JZVideoPlayer.showSupportActionBar(getContext());
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void dissmissControlView() {
        // Acts only outside the normal, error and auto-complete states, and only with an Activity
        // context. The changes are posted through runOnUiThread so they happen on the UI thread
        // whatever thread calls this. List mode leaves the back button as it is.
        if (this.currentState != JZVideoPlayer.CURRENT_STATE_NORMAL && this.currentState != JZVideoPlayer.CURRENT_STATE_ERROR && this.currentState != JZVideoPlayer.CURRENT_STATE_AUTO_COMPLETE && getContext() != null && (getContext() instanceof Activity)) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (DynamicVideoJZVideoPlayer.this.currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        DynamicVideoJZVideoPlayer.this.bottomContainer.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.bottomProgressBar.setVisibility(View.INVISIBLE);
                        DynamicVideoJZVideoPlayer.this.startButton.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.backButton.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.moreButton.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.noWifiLayout.setVisibility(View.GONE);
                    } else if (DynamicVideoJZVideoPlayer.this.currentScreen == JZVideoPlayer.SCREEN_WINDOW_LIST) {
                        DynamicVideoJZVideoPlayer.this.bottomContainer.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.bottomProgressBar.setVisibility(View.INVISIBLE);
                        DynamicVideoJZVideoPlayer.this.startButton.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.moreButton.setVisibility(View.GONE);
                        DynamicVideoJZVideoPlayer.this.noWifiLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public int getLayoutId() {
        return R.layout.layout_dynamic_video_player;
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void init(Context context) {
        // super.init inflates the layout and binds the base views, so the extra ids can only be
        // found after it.
        super.init(context);
        this.moreButton = (ImageView) findViewById(R.id.iv_video_more);
        this.noWifiLayout = (LinearLayout) findViewById(R.id.ll_no_wifi_play);
        this.wifiDescView = (TextView) findViewById(R.id.tv_wifi_desc);
        this.wifiPlayView = (TextView) findViewById(R.id.tv_wifi_play);
        // The player is its own listener for the replay text, the Wi-Fi play button and the more
        // button, so onClick handles all three.
        this.replayTextView.setOnClickListener(this);
        this.wifiPlayView.setOnClickListener(this);
        this.moreButton.setOnClickListener(this);
        this.noWifiLayout.setVisibility(View.GONE);
        this.moreButton.setVisibility(View.VISIBLE);
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer, android.view.View.OnClickListener
    public void onClick(View view) {
        // The base player handles its own controls first, and the branches below add host
        // callbacks and restarts.
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.back) {
            // In fullscreen the back press is not forwarded to the host.
            if (this.buttonListener != null && this.currentScreen != JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                this.buttonListener.onBackClick();
            }
        } else if (id == R.id.replay_text) {
            super.startVideo();
        } else if (id == R.id.tv_wifi_play) {
            super.startVideo();
            // The tips-mode preference defaults to 1, and only in that mode is
            // isAlreadyTipsOneTime stored as true.
            if (SharedPrefUtils.getNoClearInt(getContext(), "no_wifi_play_tips_mode", 1) == 1) {
                SharedPrefUtils.saveNoClearBoolean(view.getContext(), "isAlreadyTipsOneTime", true);
            }
        } else if (id == R.id.iv_video_more) {
            if (this.buttonListener != null) {
                this.buttonListener.onMoreClick();
            }
        }
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // Ignores the top-container and thumbnail arguments, so the top bar is always shown and
        // the thumbnail always invisible. The no-Wi-Fi prompt is hidden on every call.
        super.setAllControlsVisiblity(View.VISIBLE, bottomCon, startBtn, loadingPro, View.INVISIBLE, bottomPro, retryLayout);
        this.noWifiLayout.setVisibility(View.GONE);
    }

    public void setOnButtonClickListener(ButtonClickListener buttonClickListener) {
        this.buttonListener = buttonClickListener;
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void setUp(Object[] dataSourceObjects, int defaultUrlMapIndex, int screen, Object... objects) {
        super.setUp(dataSourceObjects, defaultUrlMapIndex, screen, objects);
        // The back button is made visible after every setUp, including the fullscreen copy's, and
        // startWindowFullscreen hides it again later.
        this.backButton.setVisibility(View.VISIBLE);
    }

    public void setWifiDesc(String size) {
        // A null size throws here. "0" is shown as an empty string, and any other value gets an M
        // suffix, so "12" becomes "12M".
        if (size.equals("0")) {
            size = "";
        } else {
            size = size + "M";
        }
        this.wifiDescView.setText(getContext().getString(R.string.video_wifi_desc, size));
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void startVideo() {
        super.startVideo();
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void startWindowFullscreen() {
        Log.i("JiaoZiVideoPlayer", "startWindowFullscreen  [" + hashCode() + "] ");
        JZVideoPlayer.hideSupportActionBar(getContext());
        JZUtils.setRequestedOrientation(getContext(), JZVideoPlayer.FULLSCREEN_ORIENTATION);
        // A fullscreen player left in the decor view is removed first, so only one view carries
        // jz_fullscreen_id.
        ViewGroup viewGroup = (ViewGroup) JZUtils.scanForActivity(getContext()).getWindow().getDecorView();
        View oldFullscreenView = viewGroup.findViewById(R.id.jz_fullscreen_id);
        if (oldFullscreenView != null) {
            viewGroup.removeView(oldFullscreenView);
        }
        // The shared texture view is detached from this inline player so that addTextureView can
        // attach it to the copy.
        this.textureViewContainer.removeView(JZMediaManager.textureView);
        try {
            // getClass() makes the copy the runtime subclass, which therefore needs a public
            // constructor taking only a Context. Any exception in this block, including a failed
            // Activity cast of the stored context, is printed and ends the switch.
            Constructor constructor = getClass().getConstructor(Context.class);
            final DynamicVideoJZVideoPlayer dynamicVideoJZVideoPlayer = (DynamicVideoJZVideoPlayer) constructor.newInstance(getContext());
            dynamicVideoJZVideoPlayer.setId(R.id.jz_fullscreen_id);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // In portrait with a navigation bar, keep the player above it
            if (AppUtils.hasNavigationBar((Activity) this.context) && JZVideoPlayer.FULLSCREEN_ORIENTATION == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                // For example, a real height of 2340 px minus an 80 px status bar gives a 2260 px
                // player.
                layoutParams.height = AppUtils.getRealScreenHeight((Activity) this.context) - AppUtils.getStatusBarHeight(this.context);
            }
            viewGroup.addView(dynamicVideoJZVideoPlayer, layoutParams);
            dynamicVideoJZVideoPlayer.setSystemUiVisibility(4102);
            // The copy receives the same data source, URL index and title objects in fullscreen
            // mode, then takes over the current state and the texture view, while this player
            // returns to its normal state.
            dynamicVideoJZVideoPlayer.setUp(this.dataSourceObjects, this.currentUrlMapIndex, JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN, this.objects);
            dynamicVideoJZVideoPlayer.setState(this.currentState);
            dynamicVideoJZVideoPlayer.addTextureView();
            // The second-floor slot marks the fullscreen player, and clearFloatScreen later resets
            // it to null.
            JZVideoPlayerManager.setSecondFloor(dynamicVideoJZVideoPlayer);
            onStateNormal();
            // Buffered progress is copied so the new bar starts at the same secondary progress,
            // and the copy's timer then keeps it updated.
            dynamicVideoJZVideoPlayer.progressBar.setSecondaryProgress(this.progressBar.getSecondaryProgress());
            dynamicVideoJZVideoPlayer.startProgressTimer();
            JZVideoPlayer.CLICK_QUIT_FULLSCREEN_TIME = System.currentTimeMillis();
            dynamicVideoJZVideoPlayer.moreButton.setVisibility(View.INVISIBLE);
            dynamicVideoJZVideoPlayer.batteryTimeLayout.setVisibility(View.INVISIBLE);
            if (JZUtils.scanForActivity(getContext()) != null) {
                AppUtils.hideSystemBars(JZUtils.scanForActivity(getContext()));
            }
            UpdateEvent.postUpdate();
            // Posted to the main handler so it runs after this call returns, which is after setUp
            // made the back button visible. The currentScreen check skips the change if the copy
            // has already left fullscreen.
            BaseApplication.getMainHandler().post(new Runnable() {
                @Override // java.lang.Runnable
                public void run() {
                    if (dynamicVideoJZVideoPlayer.currentScreen == JZVideoPlayer.SCREEN_WINDOW_FULLSCREEN) {
                        dynamicVideoJZVideoPlayer.backButton.setVisibility(View.GONE);
                        dynamicVideoJZVideoPlayer.moreButton.setVisibility(View.GONE);
                    }
                }
            });
            // The user-action listener is static, so this one, bound to the inline player,
            // replaces any set before.
            JZVideoPlayer.setJzUserAction(new DynamicVideoUserActionListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // cn.jzvd.JZVideoPlayerStandard, cn.jzvd.JZVideoPlayer
    public void updateStartImage() {
        super.updateStartImage();
        // After the base player updates the start icon, a visible replay text hides the start
        // button and keeps the top bar shown.
        if (this.replayTextView.getVisibility() == View.VISIBLE) {
            this.startButton.setVisibility(View.GONE);
            this.topContainer.setVisibility(View.VISIBLE);
        }
    }

    public DynamicVideoJZVideoPlayer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
    }
}
