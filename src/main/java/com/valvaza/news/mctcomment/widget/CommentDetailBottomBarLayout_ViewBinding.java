/*
 * Binds the bar's six view fields from a source view by id and type, and clears them again on
 * unbind. ButterKnife.bind finds this class by the target's class name plus _ViewBinding.
 */
package com.valvaza.news.mctcomment.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class CommentDetailBottomBarLayout_ViewBinding implements Unbinder {
    private CommentDetailBottomBarLayout target;

    @UiThread
    public CommentDetailBottomBarLayout_ViewBinding(CommentDetailBottomBarLayout target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the given type; the quoted
        // field name goes into that error.
        target.mRlCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment_view, "field 'mRlCommentView'", RelativeLayout.class);
        target.mTvCommentView = Utils.findRequiredViewAsType(source, R.id.tv_comment_view, "field 'mTvCommentView'", TextView.class);
        target.mIbtnCommentBarLike = Utils.findRequiredViewAsType(source, R.id.ibtn_comment_bar_like, "field 'mIbtnCommentBarLike'", ImageView.class);
        target.mIbtnCommentBarShare = Utils.findRequiredViewAsType(source, R.id.ibtn_comment_bar_share, "field 'mIbtnCommentBarShare'", ImageView.class);
        target.mIbtnFace = Utils.findRequiredViewAsType(source, R.id.ibtn_face, "field 'mIbtnFace'", ImageView.class);
        target.mIbtnEditVoice = Utils.findRequiredViewAsType(source, R.id.ibtn_edit_voice, "field 'mIbtnEditVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A cleared target means unbind already ran, so a second call throws.
        CommentDetailBottomBarLayout target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target reference is dropped before the fields are cleared, so the binding no longer
        // holds the view.
        this.target = null;

        target.mRlCommentView = null;
        target.mTvCommentView = null;
        target.mIbtnCommentBarLike = null;
        target.mIbtnCommentBarShare = null;
        target.mIbtnFace = null;
        target.mIbtnEditVoice = null;
    }
}
