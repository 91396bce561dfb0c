/*
 * Binds the dialog's fifteen share and action TextViews from its layout with ButterKnife, and
 * clears them again on unbind. The constructor looks up each view id under the given source view
 * and assigns it to the matching field on the target. unbind nulls the same fields and drops the
 * target, so a binding can be cleared only once.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VideoPlayVideoDialog_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    private VideoPlayVideoDialog target;

    /**
     * Must run on the UI thread. Each lookup throws, naming the field in its message, if the id is
     * not found under source or the view is not a TextView.
     */
    @UiThread
    public VideoPlayVideoDialog_ViewBinding(VideoPlayVideoDialog target, View source) {
        // Kept so that unbind can later clear these same fields on the same dialog.
        this.target = target;
        // The quoted field description is used only to build the error message when the lookup
        // fails.
        target.mTvVideoShareFacebook = Utils.findRequiredViewAsType(source, R.id.tv_video_share_facebook, "field 'mTvVideoShareFacebook'", TextView.class);
        target.mTvVideoShareGoogle = Utils.findRequiredViewAsType(source, R.id.tv_video_share_google, "field 'mTvVideoShareGoogle'", TextView.class);
        target.mTvVideoShareMessenger = Utils.findRequiredViewAsType(source, R.id.tv_video_share_messenger, "field 'mTvVideoShareMessenger'", TextView.class);
        target.mTvVideoShareTwitter = Utils.findRequiredViewAsType(source, R.id.tv_video_share_twitter, "field 'mTvVideoShareTwitter'", TextView.class);
        target.mTvVideoShareLine = Utils.findRequiredViewAsType(source, R.id.tv_video_share_line, "field 'mTvVideoShareLine'", TextView.class);
        target.mTvVideoShareMonments = Utils.findRequiredViewAsType(source, R.id.tv_video_share_monments, "field 'mTvVideoShareMonments'", TextView.class);
        target.mTvVideoShareWechat = Utils.findRequiredViewAsType(source, R.id.tv_video_share_wechat, "field 'mTvVideoShareWechat'", TextView.class);
        target.mTvVideoShareQQ = Utils.findRequiredViewAsType(source, R.id.tv_video_share_qq, "field 'mTvVideoShareQQ'", TextView.class);
        target.mTvVideoShareQQzone = Utils.findRequiredViewAsType(source, R.id.tv_video_share_qqzone, "field 'mTvVideoShareQQzone'", TextView.class);
        target.mTvVideoShareAutoPlay = Utils.findRequiredViewAsType(source, R.id.tv_video_share_auto_play, "field 'mTvVideoShareAutoPlay'", TextView.class);
        target.mTvVideoPraise = Utils.findRequiredViewAsType(source, R.id.tv_video_praise, "field 'mTvVideoPraise'", TextView.class);
        target.mTvVideoShareFavorite = Utils.findRequiredViewAsType(source, R.id.tv_video_share_favorite, "field 'mTvVideoShareFavorite'", TextView.class);
        target.mTvVideoForward = Utils.findRequiredViewAsType(source, R.id.tv_video_forward, "field 'mTvVideoForward'", TextView.class);
        target.mTvVideoReport = Utils.findRequiredViewAsType(source, R.id.tv_video_report, "field 'mTvVideoReport'", TextView.class);
        target.mTvVideoShareCopyLink = Utils.findRequiredViewAsType(source, R.id.tv_video_share_copy_link, "field 'mTvVideoShareCopyLink'", TextView.class);
    }

    /**
     * A subclass overriding unbind must call super so these fields are cleared too.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        VideoPlayVideoDialog target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped first, so the binding no longer holds the dialog once it has
        // been cleared.
        this.target = null;
        target.mTvVideoShareFacebook = null;
        target.mTvVideoShareGoogle = null;
        target.mTvVideoShareMessenger = null;
        target.mTvVideoShareTwitter = null;
        target.mTvVideoShareLine = null;
        target.mTvVideoShareMonments = null;
        target.mTvVideoShareWechat = null;
        target.mTvVideoShareQQ = null;
        target.mTvVideoShareQQzone = null;
        target.mTvVideoShareAutoPlay = null;
        target.mTvVideoPraise = null;
        target.mTvVideoShareFavorite = null;
        target.mTvVideoForward = null;
        target.mTvVideoReport = null;
        target.mTvVideoShareCopyLink = null;
    }
}
