/*
 * Binds the ten views of GalleryCommentActivity from its content view into the activity's
 * package-private fields and nulls them again in unbind. Each lookup goes through
 * findRequiredViewAsType, which throws with the quoted field name when the id is absent or the
 * view has another type. The target field guards single use: unbind nulls it first, so a second
 * unbind throws IllegalStateException instead of touching the activity again.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class GalleryCommentActivity_ViewBinding implements Unbinder {
    private GalleryCommentActivity target;

    @UiThread
    public GalleryCommentActivity_ViewBinding(GalleryCommentActivity target, View view) {
        this.target = target;

        target.iv_close = Utils.findRequiredViewAsType(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        target.ivUser = Utils.findRequiredViewAsType(view, R.id.ivUser, "field 'ivUser'", ImageView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(view, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(view, R.id.tvTime, "field 'tvTime'", TextView.class);
        target.iv_share = Utils.findRequiredViewAsType(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        target.tvComment = Utils.findRequiredViewAsType(view, R.id.tvComment, "field 'tvComment'", TextView.class);
        target.tvRelease = Utils.findRequiredViewAsType(view, R.id.tvRelease, "field 'tvRelease'", TextView.class);
        // Field names can differ from ids, such as mIbtnFace for ibtn_face. The quoted string
        // names the field only for error messages.
        target.mIbtnFace = Utils.findRequiredViewAsType(view, R.id.ibtn_face, "field 'mIbtnFace'", ImageView.class);
        target.tv_reply_count = Utils.findRequiredViewAsType(view, R.id.tv_reply_count, "field 'tv_reply_count'", TextView.class);
        target.mIbtnEditVoice = Utils.findRequiredViewAsType(view, R.id.ibtn_edit_voice, "field 'mIbtnEditVoice'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GalleryCommentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Nulling every field drops the activity's references to the views, so any later use of
        // them in the activity meets null.
        target.iv_close = null;
        target.ivUser = null;
        target.tvAuthor = null;
        target.tvTime = null;
        target.iv_share = null;
        target.tvComment = null;
        target.tvRelease = null;
        target.mIbtnFace = null;
        target.tv_reply_count = null;
        target.mIbtnEditVoice = null;
    }
}
