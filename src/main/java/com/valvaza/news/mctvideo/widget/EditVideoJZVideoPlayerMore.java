/*
 * Adds a reupload text to the news player and adjusts what the parent shows on completion. The
 * reupload text is visible only outside fullscreen and only while the start button is shown. On
 * completion the parent's share panel and the more button stay hidden, so only a play button
 * appears. Its hide and click work is delegated to HideViewRunnable and ReuploadClickListener,
 * both given this player.
 */
package com.valvaza.news.mctvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;

/**
 * 带编辑的播放器
 */
public class EditVideoJZVideoPlayerMore extends NewsVideoJZVideoPlayerMore {
    TextView reuploadDescView;
    /**
     * Public, and set through setOnEditVideoJZVideoPlayerListener; this class itself only stores
     * it.
     */
    public EditListener editListener;
    public interface EditListener {
        void onEditClick(View view);
    }

    public EditVideoJZVideoPlayerMore(Context context) {
        super(context);
    }

    public EditVideoJZVideoPlayerMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void dissmissControlView() {
        super.dissmissControlView();
        // The extra hide work goes through runOnUiThread, so it only happens when the context is
        // an Activity; with any other context nothing extra is hidden.
        if (getContext() != null && getContext() instanceof Activity) {
            ((Activity) getContext()).runOnUiThread(new HideViewRunnable(this));
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // The parent's layout must contain tv_reupload_desc, or the next line throws on a null
        // view.
        reuploadDescView = findViewById(R.id.tv_reupload_desc);
        reuploadDescView.setVisibility(VISIBLE);
        reuploadDescView.setOnClickListener(new ReuploadClickListener(this));
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // The reupload text shows only outside fullscreen and only when the start button is asked
        // to be visible; every other call hides it.
        if (startBtn == View.VISIBLE && currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            reuploadDescView.setVisibility(VISIBLE);
        } else {
            reuploadDescView.setVisibility(GONE);
        }
    }

    public void setOnEditVideoJZVideoPlayerListener(EditListener listener) {
        editListener = listener;
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();
        // The more button is hidden on every call; if the parent just showed the share panel, it
        // is swapped back for the start button with the play drawable.
        moreImageView.setVisibility(GONE);
        if (shareLayout.getVisibility() == VISIBLE) {
            shareLayout.setVisibility(GONE);
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.jz_click_play_selector);
        }
    }
}
