/*
 * Binds the header views of VideoDetailActivity.VideoDetailContentHolder. The constructor looks up
 * each view by resource ID inside the given source view and stores it in the matching holder
 * field, and unbind clears those fields again. Each lookup goes through ButterKnife's
 * required-view helpers, so a missing view, or one of the wrong type, fails during binding rather
 * than later.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VideoDetailActivity$VideoDetailContentHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null means the bindings were already released.
     */
    private VideoDetailActivity.VideoDetailContentHolder target;

    /**
     * Must run on the UI thread. The source is the view that is searched, here the holder's
     * inflated root passed to ButterKnife.bind.
     */
    @UiThread
    public VideoDetailActivity$VideoDetailContentHolder_ViewBinding(VideoDetailActivity.VideoDetailContentHolder target, View source) {
        this.target = target;

        target.mRlMainContent = Utils.findRequiredViewAsType(source, R.id.rl_main_content, "field 'mRlMainContent'", RelativeLayout.class);
        target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
        target.mTvVideoRelaseDate = Utils.findRequiredViewAsType(source, R.id.tv_video_release_date, "field 'mTvVideoRelaseDate'", TextView.class);
        target.mTvVideoPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_video_play_times, "field 'mTvVideoPlayTimes'", TextView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'mTvLikeCount'", TextView.class);
        // The field is a plain View, so this lookup checks no type.
        target.mViewPraise = Utils.findRequiredView(source, R.id.v_praise, "field 'mViewPraise'");
        target.mTvDislikeCount = Utils.findRequiredViewAsType(source, R.id.tv_dislike_count, "field 'mTvDislikeCount'", TextView.class);
        target.mRvRecommendVideo = Utils.findRequiredViewAsType(source, R.id.rv_recommend_video, "field 'mRvRecommendVideo'", RecyclerView.class);
        target.title_comment = Utils.findRequiredViewAsType(source, R.id.title_comment, "field 'title_comment'", TextView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'", ImageView.class);
        target.mIvFavorite = Utils.findRequiredViewAsType(source, R.id.iv_favorite, "field 'mIvFavorite'", ImageView.class);
        target.mTvTitleRecommend = Utils.findRequiredViewAsType(source, R.id.tv_title_recommend, "field 'mTvTitleRecommend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailActivity.VideoDetailContentHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call fails at the check above.
        this.target = null;

        target.mRlMainContent = null;
        target.mTvVideoTitle = null;
        target.mTvVideoRelaseDate = null;
        target.mTvVideoPlayTimes = null;
        target.mTvLikeCount = null;
        target.mViewPraise = null;
        target.mTvDislikeCount = null;
        target.mRvRecommendVideo = null;
        target.title_comment = null;
        target.mIvShare = null;
        target.mIvFavorite = null;
        target.mTvTitleRecommend = null;
    }
}
