/*
 * Plays live streams with the time texts and progress bars hidden, and marks the stream's phase in
 * the title. setLiveStatus puts a status drawable span over the first title character and sets the
 * start button, status tag and thumbnail click for LIVING, END and WAIT, remembering the phase in
 * liveStatus. The overridden setAllControlsVisiblity and updateStartImage run the base logic first
 * and then reapply the live rules from that field. A stored WAIT or END therefore keeps the start
 * button gone whatever the base class chose. dissmissControlView posts LiveHideControlsRunnable on
 * the UI thread only when the state is not 0, 6 or 7 and the context is an Activity.
 */
package com.valvaza.news.mctvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctvideo.entity.VideoLiveStatus;
import com.valvaza.news.mctvideo.entity.VideoNews;

public class NewsVideoLiveJZVideoPlayer extends NewsVideoJZVideoPlayer {

    /**
     * In this class the status tag is the view with id surface_container_view, looked up in init.
     */
    TextView liveStatusTag;
    /**
     * Null until setLiveStatus first receives LIVING, END or WAIT; NONE never writes it.
     */
    VideoLiveStatus liveStatus;

    public NewsVideoLiveJZVideoPlayer(Context context) {
        super(context);
    }

    public NewsVideoLiveJZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each span covers characters 0 to 1, sitting over the first title character. The title must
     * therefore already be set and non-empty, or setSpan throws. The videoNews argument is not
     * read.
     */
    public void setLiveStatus(VideoLiveStatus liveStatus, VideoNews videoNews) {
        switch (liveStatus) {
            case LIVING:
                SpannableString liveText = new SpannableString(titleTextView.getText());
                WeakDrawableImageSpan span = new WeakDrawableImageSpan(getContext(), R.drawable.video_living);
                liveText.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(liveText);
                liveStatusTag.setVisibility(GONE);
                // A player that is not the one currently playing gets a start button and a
                // clickable thumbnail, so the stream can be started from here.
                if (!isCurrentPlay()) {
                    startButton.setVisibility(VISIBLE);
                    thumbImageView.setClickable(true);
                }
                this.liveStatus = liveStatus;
                break;
            case END:
                // An ended stream that is still playing in this player is released before the end
                // drawable is applied.
                if (isCurrentPlay()) {
                    release();
                }

                SpannableString endText = new SpannableString(titleTextView.getText());
                WeakDrawableImageSpan endSpan = new WeakDrawableImageSpan(getContext(), R.drawable.video_end);
                endText.setSpan(endSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(endText);
                startButton.setVisibility(INVISIBLE);
                liveStatusTag.setVisibility(VISIBLE);
                thumbImageView.setClickable(false);
                this.liveStatus = liveStatus;
                break;
            case WAIT:
                SpannableString waitText = new SpannableString(titleTextView.getText());
                WeakDrawableImageSpan waitSpan = new WeakDrawableImageSpan(getContext(), R.drawable.video_wait);
                waitText.setSpan(waitSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                titleTextView.setText(waitText);
                startButton.setVisibility(INVISIBLE);
                liveStatusTag.setVisibility(GONE);
                thumbImageView.setClickable(false);
                this.liveStatus = liveStatus;
                break;
            // NONE changes only the controls and leaves liveStatus as it was. An earlier WAIT or
            // END therefore still hides the start button in later visibility passes.
            case NONE:
                startButton.setVisibility(INVISIBLE);
                liveStatusTag.setVisibility(GONE);
                thumbImageView.setClickable(false);
                break;
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro,
                thumbImg, bottomPro, retryLayout);

        // Applied after the base call, so these rules override whatever visibilities were passed
        // in. The time texts and both progress bars end up invisible on every call.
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
    public void init(Context context) {
        super.init(context);

        totalTimeTextView.setVisibility(INVISIBLE);
        currentTimeTextView.setVisibility(INVISIBLE);
        bottomProgressBar.setVisibility(INVISIBLE);
        progressBar.setVisibility(INVISIBLE);
        startButton.setVisibility(GONE);

        liveStatusTag = (TextView) findViewById(R.id.surface_container_view);
    }

    @Override
    public void updateStartImage() {
        super.updateStartImage();

        // The same live rules run again after the base start-image update, so that update cannot
        // bring the start button or the timing views back.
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
            ((Activity) getContext()).runOnUiThread(new LiveHideControlsRunnable(this));
        }
    }
}
