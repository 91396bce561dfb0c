/*
 * Full-screen popup menu for a video, offering share targets, copy link, praise, favorite,
 * forward, report and an auto-play toggle. The constructor inflates the layout, binds its views
 * with ButterKnife, and routes each item's click to onClick. onClick calls the matching
 * OnMenuClickListener method when a listener is set and then always dismisses the menu.
 * updateState loads the saved auto-play flag and the given praise and favorite state into the
 * items, then shows the menu centred on the activity's decor view. The context must be an
 * Activity, because dismiss and showMenu cast it.
 */
package com.valvaza.news.mctvideo.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.video.util.VideoUtils;

public class VideoPlayVideoDialog extends PopupWindow implements View.OnClickListener{

    @BindView(R.id.tv_video_share_facebook)
    TextView mTvVideoShareFacebook;

    @BindView(R.id.tv_video_share_google)
    TextView mTvVideoShareGoogle;

    @BindView(R.id.tv_video_share_messenger)
    TextView mTvVideoShareMessenger;

    @BindView(R.id.tv_video_share_twitter)
    TextView mTvVideoShareTwitter;

    @BindView(R.id.tv_video_share_line)
    TextView mTvVideoShareLine;

    @BindView(R.id.tv_video_share_monments)
    TextView mTvVideoShareMonments;

    @BindView(R.id.tv_video_share_wechat)
    TextView mTvVideoShareWechat;

    @BindView(R.id.tv_video_share_qq)
    TextView mTvVideoShareQQ;

    @BindView(R.id.tv_video_share_qqzone)
    TextView mTvVideoShareQQzone;

    @BindView(R.id.tv_video_share_auto_play)
    TextView mTvVideoShareAutoPlay;

    @BindView(R.id.tv_video_share_copy_link)
    TextView mTvVideoShareCopyLink;

    @BindView(R.id.tv_video_praise)
    TextView mTvVideoPraise;

    @BindView(R.id.tv_video_share_favorite)
    TextView mTvVideoShareFavorite;

    @BindView(R.id.tv_video_forward)
    TextView mTvVideoForward;

    @BindView(R.id.tv_video_report)
    TextView mTvVideoReport;

    /**
     * Used for inflating, resources, toasts and preferences, and cast to Activity in dismiss and
     * showMenu.
     */
    private Context context;

    /**
     * Where the menu is shown; if still null when showMenu runs, it becomes the activity's decor
     * view.
     */
    protected View anchorView;

    private OnMenuClickListener listener;

    /**
     * While true, the praise item cannot be toggled; set through setDisliked.
     */
    private boolean disliked = false;

    public VideoPlayVideoDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_video_play_menu, null);
        // Binding must happen before the setOnClickListener calls below, which use the bound
        // fields.
        ButterKnife.bind(this,view);
        setContentView(view);
        setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // With clipping off and both sizes set to MATCH_PARENT, the menu can cover the whole
        // window, and the half-transparent background dims what lies beneath it.
        setClippingEnabled(false);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.release_half_transparent_bg)));
        setAnimationStyle(R.style.pop_gallery_anim);

        mTvVideoShareFacebook.setOnClickListener(this);
        mTvVideoShareGoogle.setOnClickListener(this);
        mTvVideoShareMessenger.setOnClickListener(this);
        mTvVideoShareTwitter.setOnClickListener(this);
        mTvVideoShareLine.setOnClickListener(this);
        mTvVideoShareMonments.setOnClickListener(this);
        mTvVideoShareWechat.setOnClickListener(this);
        mTvVideoShareQQ.setOnClickListener(this);
        mTvVideoShareQQzone.setOnClickListener(this);
        mTvVideoShareAutoPlay.setOnClickListener(this);
        mTvVideoPraise.setOnClickListener(this);
        mTvVideoShareFavorite.setOnClickListener(this);
        mTvVideoForward.setOnClickListener(this);
        mTvVideoReport.setOnClickListener(this);
        mTvVideoShareCopyLink.setOnClickListener(this);

        // Taps on the root around the items go to DismissClickListener rather than onClick, so
        // every view reaching onClick is one of the TextViews registered above.
        view.findViewById(R.id.rl_video_share_root).setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Full screen lets the menu extend over the system bars, as set up in initViews; otherwise it
     * stays within the screen bounds.
     */
    public void setFullScreen(boolean fullScreen) {
        setClippingEnabled(!fullScreen);
    }

    // Only the first flag is used; it toggles all optional menu items.
    public void setShareOptionsVisible(boolean visible, boolean comment, boolean favoriteVisibility, boolean report) {
        mTvVideoShareAutoPlay.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvVideoShareFavorite.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvVideoForward.setVisibility(visible ? View.VISIBLE : View.GONE);
        mTvVideoReport.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // After the popup closes, the activity's system UI is hidden again; the cast fails for a
        // context that is not an Activity.
        NewsVideoJZVideoPlayer.hideSystemUi((Activity) context);
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the TextView items registered in initViews use this
        // listener.
        TextView textView = (TextView) v;
        switch (v.getId()) {
            case R.id.tv_video_share_facebook:
                if (listener != null) {
                    // Each share item sends its own fixed number from 1 to 9 as which. Listeners
                    // can tell the targets apart only by that number, so these values must stay in
                    // step with theirs.
                    listener.onShare(textView,1);
                }
                break;
            case R.id.tv_video_share_google:
                if (listener != null) {
                    listener.onShare(textView,2);
                }
                break;
            case R.id.tv_video_share_messenger:
                if (listener != null) {
                    listener.onShare(textView,9);
                }
                break;
            case R.id.tv_video_share_twitter:
                if (listener != null) {
                    listener.onShare(textView,3);
                }
                break;
            case R.id.tv_video_share_line:
                if (listener != null) {
                    listener.onShare(textView,4);
                }
                break;
            case R.id.tv_video_share_monments:
                if (listener != null) {
                    listener.onShare(textView,5);
                }
                break;
            case R.id.tv_video_share_wechat:
                if (listener != null) {
                    listener.onShare(textView,6);
                }
                break;
            case R.id.tv_video_share_qq:
                if (listener != null) {
                    listener.onShare(textView,7);
                }
                break;
            case R.id.tv_video_share_qqzone:
                if (listener != null) {
                    listener.onShare(textView,8);
                }
                break;
            case R.id.tv_video_share_auto_play:
                // The selected flag holds the auto-play choice. The label and toast follow the new
                // value, which is saved before the listener is told.
                textView.setSelected(!textView.isSelected());
                if (textView.isSelected()) {
                    mTvVideoShareAutoPlay.setText(context.getString(R.string.auto_play_next, context.getString(R.string.auto_play_next_open)));
                    Toast.makeText(context, R.string.already_auto_play, Toast.LENGTH_SHORT).show();
                } else {
                    mTvVideoShareAutoPlay.setText(context.getString(R.string.auto_play_next, context.getString(R.string.auto_play_next_close)));
                    Toast.makeText(context, R.string.already_auto_no_play, Toast.LENGTH_SHORT).show();
                }
                // Saved under isAutoVideoPlay with saveNoClearBoolean. updateState reads it back
                // with a default of true, so auto-play counts as on until first switched off.
                SharedPrefUtils.saveNoClearBoolean(context, "isAutoVideoPlay", textView.isSelected());
                if (listener != null) {
                    listener.onAutoPlayToggled(textView);
                }
                break;
            case R.id.tv_video_share_copy_link:
                if (listener != null) {
                    listener.onCopyLink(textView);
                }
                break;
            case R.id.tv_video_praise:
                // The count is read from the view's tag, so updateState must have run first.
                // Example: tag 10, not selected, gives text for 11, tag 11 and selected; tapping
                // again gives 10 and not selected.
                if (!disliked) {
                    boolean praised = v.isSelected();
                    int praiseCountNum;
                    if (v.isSelected()) {
                        praiseCountNum = Integer.valueOf(v.getTag().toString()) - 1;
                    } else {
                        praiseCountNum = Integer.valueOf(v.getTag().toString()) + 1;
                    }
                    String praiseCount = VideoUtils.formatPlayCount(praiseCountNum,0x2);
                    textView.setText(praiseCount);
                    textView.setTag(praiseCountNum);
                    v.setSelected(!v.isSelected());

                    if (listener != null) {
                        // The listener receives the state from before the toggle, so true means
                        // the praise is being withdrawn.
                        listener.onPraise(textView,praised);
                    }
                } else {
                    // When disliked, the praise state is left alone; the toast appears only if the
                    // item is not already selected.
                    if (!v.isSelected()) {
                        AppUtils.showToastStringRes(R.string.already_dislike);
                    }
                }

                break;
            case R.id.tv_video_share_favorite:
                // As with praise, the listener gets the favorite state from before the toggle.
                boolean favorited = v.isSelected();
                v.setSelected(!v.isSelected());
                if (listener != null) {
                    listener.onFavorite(textView,favorited);
                }
                break;
            case R.id.tv_video_forward:
                if (listener != null) {
                    listener.onForward(textView);
                }
                break;
            case R.id.tv_video_report:
                if (listener != null) {
                    listener.onReport(textView);
                }
                break;
        }
        // Every click ends by closing the menu, including the auto-play toggle.
        dismiss();
    }

    public void setOnButtonClickListener(OnMenuClickListener listener) {
        this.listener = listener;
    }

    /**
     * Fills the items from the saved preference and the given state, then calls showMenu, so each
     * opening starts from these values.
     */
    public void updateState(boolean praised, int praiseCount, boolean favorited) {
        if (SharedPrefUtils.getNoClearBoolean(context, "isAutoVideoPlay", true)) {
            mTvVideoShareAutoPlay.setText(context.getString(R.string.auto_play_next, context.getString(R.string.auto_play_next_open)));
            mTvVideoShareAutoPlay.setSelected(true);
        } else {
            mTvVideoShareAutoPlay.setText(context.getString(R.string.auto_play_next, context.getString(R.string.auto_play_next_close)));
            mTvVideoShareAutoPlay.setSelected(false);
        }
        mTvVideoPraise.setSelected(praised);
        String num = VideoUtils.formatPlayCount(praiseCount,0x2);
        mTvVideoPraise.setText(num);
        // The raw count goes in the tag for the praise toggle to read; the formatted text is only
        // for display.
        mTvVideoPraise.setTag(praiseCount);

        mTvVideoShareFavorite.setSelected(favorited);
        showMenu();
    }

    public void showMenu() {
        if (anchorView == null) {
            anchorView = ((Activity) context).getWindow().getDecorView();
        }
        // A menu already showing is left in place, so repeated calls do not show it twice.
        if (!isShowing()) {
            showAtLocation(anchorView, Gravity.CENTER,0,0);
        }
    }

    public interface OnMenuClickListener {
        void onShare(TextView textView,int which);

        void onCopyLink(TextView textView);

        void onPraise(TextView textView,boolean state);

        void onFavorite(TextView textView,boolean state);

        void onForward(TextView textView);

        void onReport(TextView textView);

        void onAutoPlayToggled(TextView autoPlay);
    }

    /**
     * Only the praise branch of onClick reads this flag.
     */
    public void setDisliked(boolean disliked) {
        this.disliked = disliked;
    }

    public void setAutoPlayVisible(boolean visible) {
        if (visible) {
            mTvVideoShareAutoPlay.setVisibility(View.VISIBLE);
        } else {
            mTvVideoShareAutoPlay.setVisibility(View.GONE);
        }
    }
}
