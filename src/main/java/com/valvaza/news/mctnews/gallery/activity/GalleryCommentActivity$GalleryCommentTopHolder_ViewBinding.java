/*
 * Binds the three text views of the gallery comment header holder from its inflated view and
 * clears them again on unbind. findRequiredViewAsType throws if an id is absent or has the wrong
 * type. Unbind works once; a second call throws because the target is already null.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class GalleryCommentActivity$GalleryCommentTopHolder_ViewBinding implements Unbinder {
    private GalleryCommentActivity.GalleryCommentTopHolder target;

    @UiThread
    public GalleryCommentActivity$GalleryCommentTopHolder_ViewBinding(GalleryCommentActivity.GalleryCommentTopHolder target, View view) {
        this.target = target;

        target.tvCommentTitle = Utils.findRequiredViewAsType(view, R.id.tvCommentTitle, "field 'tvCommentTitle'", TextView.class);
        target.tvHotComments = Utils.findRequiredViewAsType(view, R.id.tv_hot_comments, "field 'tvHotComments'", TextView.class);
        target.tvNewestComments = Utils.findRequiredViewAsType(view, R.id.tv_newest_comments, "field 'tvNewestComments'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryCommentActivity.GalleryCommentTopHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind is caught by the check above.
        this.target = null;

        target.tvCommentTitle = null;
        target.tvHotComments = null;
        target.tvNewestComments = null;
    }
}
