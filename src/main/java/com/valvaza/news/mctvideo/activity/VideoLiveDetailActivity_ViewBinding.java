/*
 * Butter Knife view binder for VideoLiveDetailActivity. It matches the video detail binder, except
 * that the player is a NewsVideoLiveJZVideoPlayerMore and there is no read progress view, so
 * eleven fields are bound. The constructor fills the activity's fields from the root view by id,
 * and unbind nulls them. A missing id or a wrong view type makes binding throw, naming the field.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctmine.widget.VideoDetailAuthHeaderView;
import com.valvaza.news.mctvideo.widget.NewsVideoLiveJZVideoPlayerMore;

public class VideoLiveDetailActivity_ViewBinding implements Unbinder {

    /**
     * Non-null between binding and unbind, and unbind uses null to detect a repeated call.
     */
    private VideoLiveDetailActivity target;

    @UiThread
    public VideoLiveDetailActivity_ViewBinding(VideoLiveDetailActivity activity, View view) {
        this.target = activity;
        // The same player id is cast to the live player class here, so the live layout must hold
        // that type.
        activity.mVideoDetailPlayer = Utils.findRequiredViewAsType(view, R.id.video_detail_player, "field 'mVideoDetailPlayer'", NewsVideoLiveJZVideoPlayerMore.class);
        activity.mRlVideoContent = Utils.findRequiredViewAsType(view, R.id.rl_video_content, "field 'mRlVideoContent'", RelativeLayout.class);
        activity.mIvHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'mIvHeader'", VideoDetailAuthHeaderView.class);
        // Bound as a plain View with no type check, as is mFakeStatusBar.
        activity.mViewAuthorLine = Utils.findRequiredView(view, R.id.v_author_line, "field 'mViewAuthorLine'");
        activity.mTvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
        activity.mTvReleaseTime = Utils.findRequiredViewAsType(view, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        activity.mFlVideoComment = Utils.findRequiredViewAsType(view, R.id.fl_video_comment, "field 'mFlVideoComment'", FrameLayout.class);
        activity.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        activity.mRlVideoInfo = Utils.findRequiredViewAsType(view, R.id.rl_video_info, "field 'mRlVideoInfo'", RelativeLayout.class);
        activity.mLayoutNewsBottomBar = Utils.findRequiredViewAsType(view, R.id.layout_news_bottom, "field 'mLayoutNewsBottomBar'", NewsBottomBarLayout.class);
        activity.mFakeStatusBar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoLiveDetailActivity target = this.target;
        // A second unbind throws IllegalStateException.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The fields are nulled one by one so the activity drops its view references. A field
        // added to the constructor also needs a line here.
        this.target = null;
        target.mVideoDetailPlayer = null;
        target.mRlVideoContent = null;
        target.mIvHeader = null;
        target.mViewAuthorLine = null;
        target.mTvAuthor = null;
        target.mTvReleaseTime = null;
        target.mFlVideoComment = null;
        target.mIvBack = null;
        target.mRlVideoInfo = null;
        target.mLayoutNewsBottomBar = null;
        target.mFakeStatusBar = null;
    }
}
