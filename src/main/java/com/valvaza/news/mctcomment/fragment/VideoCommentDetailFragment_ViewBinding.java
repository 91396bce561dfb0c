/*
 * Wires the fragment's four view fields to their views by id when constructed, and nulls them on
 * unbind.
 */
package com.valvaza.news.mctcomment.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class VideoCommentDetailFragment_ViewBinding implements Unbinder {
    private VideoCommentDetailFragment target;

    @UiThread
    public VideoCommentDetailFragment_ViewBinding(VideoCommentDetailFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is absent or of another type; the string names
        // the field in that error.
        target.mFlCommentCommentContent = Utils.findRequiredViewAsType(source, R.id.fl_comment_comment_content, "field 'mFlCommentCommentContent'", FrameLayout.class);
        target.mRlTopVideoCommentDetail = Utils.findRequiredViewAsType(source, R.id.rl_top_video_comment_detail, "field 'mRlTopVideoCommentDetail'", RelativeLayout.class);
        target.mTvReplyCount = Utils.findRequiredViewAsType(source, R.id.tv_reply_count, "field 'mTvReplyCount'", TextView.class);
        target.mIbtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'mIbtnBack'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoCommentDetailFragment target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding keeps no reference to the fragment.
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the unbound layout.
        target.mFlCommentCommentContent = null;
        target.mRlTopVideoCommentDetail = null;
        target.mTvReplyCount = null;
        target.mIbtnBack = null;
    }
}
