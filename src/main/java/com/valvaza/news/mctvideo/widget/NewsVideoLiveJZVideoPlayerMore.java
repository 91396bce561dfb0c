/*
 * Live-stream version of the more-menu player, keeping its fullscreen and top-bar handling. init
 * positions the status tag and hides the time texts, progress bars and start button.
 * setVideoLiveTagStatus turns the tag into a LIVING, END or WAIT badge, sets the start button,
 * thumbnail and surface cover view, and stores the phase in liveStatus. The overridden visibility
 * methods call the base version and then reapply the live rules from that stored phase.
 * dissmissControlView posts LiveMoreHideControlsRunnable on the UI thread only when the state is
 * not 0, 6 or 7 and the context is an Activity.
 */
package com.valvaza.news.mctvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctvideo.entity.VideoLiveStatus;

public class NewsVideoLiveJZVideoPlayerMore extends NewsVideoJZVideoPlayerMore {

    TextView liveStatusTag;
    /**
     * Stays null until setVideoLiveTagStatus gets LIVING, END or WAIT; any other value leaves it
     * unchanged.
     */
    VideoLiveStatus liveStatus;
    TextView surfaceContainerView;

    public NewsVideoLiveJZVideoPlayerMore(Context context) {
        super(context);
    }

    public NewsVideoLiveJZVideoPlayerMore(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        liveStatusTag = (TextView) findViewById(R.id.tv_video_live_status);
        // The cast assumes the tag's parent is a RelativeLayout. The margins of 45 dp left and 10
        // dp top are turned into pixels by AppUtils.dpToPx before being applied.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) liveStatusTag.getLayoutParams();
        lp.leftMargin = AppUtils.dpToPx(45);
        lp.topMargin = AppUtils.dpToPx(10);
        liveStatusTag.setLayoutParams(lp);
        currentTimeTextView.setVisibility(INVISIBLE);
        totalTimeTextView.setVisibility(INVISIBLE);
        bottomProgressBar.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        startButton.setVisibility(GONE);

        surfaceContainerView = (TextView) findViewById(R.id.surface_container_view);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro,
                thumbImg, bottomPro, retryLayout);

        // Runs after the base call, so a stored WAIT or END overrides any start-button or
        // thumbnail state passed in. The time texts and progress bars are hidden on every call.
        if (liveStatus != null && (liveStatus == VideoLiveStatus.WAIT ||
                                   liveStatus == VideoLiveStatus.END)) {
            startButton.setVisibility(GONE);
            thumbImageView.setClickable(false);
        }

        currentTimeTextView.setVisibility(INVISIBLE);
        totalTimeTextView.setVisibility(INVISIBLE);
        bottomProgressBar.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();

        // Applied after the inherited updateStartImage, whose fullscreen and share-layout handling
        // runs first and cannot undo these rules.
        if (liveStatus != null && (liveStatus == VideoLiveStatus.WAIT ||
                                   liveStatus == VideoLiveStatus.END)) {
            startButton.setVisibility(GONE);
            thumbImageView.setClickable(false);
        }
        currentTimeTextView.setVisibility(INVISIBLE);
        totalTimeTextView.setVisibility(INVISIBLE);
        bottomProgressBar.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void dissmissControlView() {
        // states 0: normal, 7: error, 6: auto complete
        if (currentState != 0
                && currentState != 7
                && currentState != 6
                && getContext() != null
                && getContext() instanceof Activity) {
            ((Activity) getContext()).runOnUiThread(new LiveMoreHideControlsRunnable(this));
        }
    }

    /**
     * Values other than LIVING, END and WAIT fall to default and change nothing. LIVING hides the
     * surface cover and allows starting only when this player is not the current one.
     */
    public void setVideoLiveTagStatus(VideoLiveStatus liveStatus) {

        switch (liveStatus) {
            case LIVING:
                liveStatusTag.setBackgroundResource(R.drawable.bg_video_live_status);
                liveStatusTag.setText(getContext().getString(R.string.video_living));
                liveStatusTag.setVisibility(VISIBLE);
                surfaceContainerView.setVisibility(GONE);
                if (!isCurrentPlay()) {
                    startButton.setVisibility(VISIBLE);
                    thumbImageView.setClickable(true);
                }
                this.liveStatus = liveStatus;
                break;
            case END:
                // An ended stream still playing here stops all videos through releaseAllVideos.
                // Then the cover and thumbnail are shown with starting disabled.
                if (isCurrentPlay()) {
                    releaseAllVideos();
                }
                liveStatusTag.setBackgroundResource(R.drawable.bg_video_wait_status);
                liveStatusTag.setText(getContext().getString(R.string.live_end));
                liveStatusTag.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                surfaceContainerView.setVisibility(VISIBLE);
                thumbImageView.setClickable(false);
                thumbImageView.setVisibility(VISIBLE);
                this.liveStatus = liveStatus;
                break;
            case WAIT:
                liveStatusTag.setBackgroundResource(R.drawable.bg_video_wait_status);
                liveStatusTag.setText(getContext().getString(R.string.live_wait));
                liveStatusTag.setVisibility(VISIBLE);
                startButton.setVisibility(GONE);
                surfaceContainerView.setVisibility(GONE);
                thumbImageView.setClickable(false);
                this.liveStatus = liveStatus;
                break;
            default:
                break;
        }
    }
}
