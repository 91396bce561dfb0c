/*
 * Binds GalleryBottomBarLayout's annotated fields: the constructor looks up each view in source by
 * id, checks its type and assigns it into the target's package-private field. unbind nulls the
 * same fields and drops the target, and it may run only once.
 */
package com.valvaza.news.mctnews.gallery.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class GalleryBottomBarLayout_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private GalleryBottomBarLayout target;

    @UiThread
    public GalleryBottomBarLayout_ViewBinding(GalleryBottomBarLayout target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent or the view is not of the given
        // class; the quoted text names the field in that error.
        target.tvComment = Utils.findRequiredViewAsType(source, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvRelease = Utils.findRequiredViewAsType(source, R.id.tvRelease, "field 'tvRelease'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.llRight, "field 'llRight'", LinearLayout.class);
        // The field flComment is filled from the id fl_comment_icon, so the view with that id must
        // be a RelativeLayout.
        target.flComment = Utils.findRequiredViewAsType(source, R.id.fl_comment_icon, "field 'flComment'", RelativeLayout.class);
        target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
        target.flFavorite = Utils.findRequiredViewAsType(source, R.id.flFavorite, "field 'flFavorite'", FrameLayout.class);
        target.ivFavorite = Utils.findRequiredViewAsType(source, R.id.ivFavorite, "field 'ivFavorite'", ImageView.class);
        target.ivShare2 = Utils.findRequiredViewAsType(source, R.id.ivShare2, "field 'ivShare2'", ImageView.class);
        target.mIbtnFace = Utils.findRequiredViewAsType(source, R.id.ibtn_face, "field 'mIbtnFace'", ImageView.class);
        target.mIbtnEditVoice = Utils.findRequiredViewAsType(source, R.id.ibtn_edit_voice, "field 'mIbtnEditVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryBottomBarLayout target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments any layout method that touches a bound view, such as
        // setCommentCount, throws NullPointerException.
        target.tvComment = null;
        target.tvRelease = null;
        target.llRight = null;
        target.flComment = null;
        target.tv_comment_count = null;
        target.flFavorite = null;
        target.ivFavorite = null;
        target.ivShare2 = null;
        target.mIbtnFace = null;
        target.mIbtnEditVoice = null;
    }
}
