/*
 * Binds the views of the live-video content holder: the constructor looks up each required view by
 * id inside the inflated source view, checks its type, and stores it in the matching holder field.
 * unbind clears the holder reference first and then every field, so a second unbind call finds no
 * target and throws. ButterKnife.bind on the holder reaches this class by its name.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VideoLiveDetailActivity$VideoLiveDetailContentHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private VideoLiveDetailActivity.VideoLiveDetailContentHolder target;

    @UiThread
    public VideoLiveDetailActivity$VideoLiveDetailContentHolder_ViewBinding(VideoLiveDetailActivity.VideoLiveDetailContentHolder target,
                                                                                       View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
        // from the source layout or the view is of another type.
        target.mRlMainContent = Utils.findRequiredViewAsType(source, R.id.rl_main_content,
                "field 'mRlMainContent'", RelativeLayout.class);
        target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title,
                "field 'mTvVideoTitle'", TextView.class);
        target.mTvVideoRelaseDate = Utils.findRequiredViewAsType(source, R.id.tv_video_release_date,
                "field 'mTvVideoRelaseDate'", TextView.class);
        target.mTvVideoPlayTimes = Utils.findRequiredViewAsType(source, R.id.tv_video_play_times,
                "field 'mTvVideoPlayTimes'", TextView.class);
        target.mTvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count,
                "field 'mTvLikeCount'", TextView.class);
        target.mTvDislikeCount = Utils.findRequiredViewAsType(source, R.id.tv_dislike_count,
                "field 'mTvDislikeCount'", TextView.class);
        target.title_comment = Utils.findRequiredViewAsType(source, R.id.title_comment,
                "field 'title_comment'", TextView.class);
        target.mIvShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mIvShare'",
                ImageView.class);
        // The praise view only has to exist, so it is looked up as a plain View with no type
        // check.
        target.mViewPraise = Utils.findRequiredView(source, R.id.v_praise, "field 'mViewPraise'");
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoLiveDetailActivity.VideoLiveDetailContentHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so the guard above rejects any later call.
        this.target = null;
        target.mRlMainContent = null;
        target.mTvVideoTitle = null;
        target.mTvVideoRelaseDate = null;
        target.mTvVideoPlayTimes = null;
        target.mTvLikeCount = null;
        target.mTvDislikeCount = null;
        target.title_comment = null;
        target.mIvShare = null;
        target.mViewPraise = null;
    }
}
