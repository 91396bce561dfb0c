/*
 * Binds ShareSkipActivity's mIvBackground field to the iv_welcome_img view and nulls it on unbind.
 * The lookup throws if that view is missing or is not an ImageView.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ShareSkipActivity_ViewBinding implements Unbinder {
    private ShareSkipActivity target;

    @UiThread
    public ShareSkipActivity_ViewBinding(ShareSkipActivity target, View source) {
        this.target = target;

        target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.iv_welcome_img, "field 'mIvBackground'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareSkipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind fail at the check above.
        this.target = null;

        target.mIvBackground = null;
    }
}
