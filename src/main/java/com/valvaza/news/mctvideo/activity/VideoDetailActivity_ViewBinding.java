/*
 * Butter Knife view binder for VideoDetailActivity. The constructor looks up twelve views by id in
 * the given root and stores them in the activity's fields, and unbind clears the same fields. A
 * missing id or a view of the wrong type makes the find calls throw with the quoted field name, so
 * layout ids and field types must stay in step. Binding is marked for the UI thread, and unbind
 * works once per binder.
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
import com.valvaza.news.mctnews.detail.widget.CompletedView;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayerMore;

public class VideoDetailActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind, where null marks the bindings as already
     * cleared.
     */
    private VideoDetailActivity target;

    @UiThread
    public VideoDetailActivity_ViewBinding(VideoDetailActivity activity, View view) {
        this.target = activity;
        // The player id is cast to NewsVideoJZVideoPlayerMore here, while the live binder casts
        // the same id to its own player class.
        activity.mVideoDetailPlayer = Utils.findRequiredViewAsType(view, R.id.video_detail_player, "field 'mVideoDetailPlayer'", NewsVideoJZVideoPlayerMore.class);
        activity.mRlVideoContent = Utils.findRequiredViewAsType(view, R.id.rl_video_content, "field 'mRlVideoContent'", RelativeLayout.class);
        activity.mIvHeader = Utils.findRequiredViewAsType(view, R.id.iv_header, "field 'mIvHeader'", VideoDetailAuthHeaderView.class);
        // Bound as a plain View with no type check, like mFakeStatusBar.
        activity.mViewAuthorLine = Utils.findRequiredView(view, R.id.v_author_line, "field 'mViewAuthorLine'");
        activity.mTvAuthor = Utils.findRequiredViewAsType(view, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
        activity.mTvReleaseTime = Utils.findRequiredViewAsType(view, R.id.tv_release_time, "field 'mTvReleaseTime'", TextView.class);
        activity.mFlVideoComment = Utils.findRequiredViewAsType(view, R.id.fl_video_comment, "field 'mFlVideoComment'", FrameLayout.class);
        activity.mIvBack = Utils.findRequiredViewAsType(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        activity.mRlVideoInfo = Utils.findRequiredViewAsType(view, R.id.rl_video_info, "field 'mRlVideoInfo'", RelativeLayout.class);
        activity.mLayoutNewsBottomBar = Utils.findRequiredViewAsType(view, R.id.layout_news_bottom, "field 'mLayoutNewsBottomBar'", NewsBottomBarLayout.class);
        activity.mFakeStatusBar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'mFakeStatusBar'");
        // Only this binder binds a read progress view, and the live binder has none.
        activity.mReadProgressView = Utils.findRequiredViewAsType(view, R.id.read_progress_view, "field 'mReadProgressView'", CompletedView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoDetailActivity target = this.target;
        // A second unbind throws instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, then every field bound in the constructor is nulled, so the
        // activity keeps no view references. A field added above needs a matching line here.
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
        target.mReadProgressView = null;
    }
}
