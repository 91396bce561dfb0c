/*
 * Assigns AuthHeaderView's two image fields from the source view and clears them again in unbind.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class AuthHeaderView_ViewBinding implements Unbinder {
    private AuthHeaderView target;

    @UiThread
    public AuthHeaderView_ViewBinding(AuthHeaderView target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or its view is not an ImageView, and names the
        // field in the message.
        target.mIvHeaderImg = Utils.findRequiredViewAsType(source, R.id.iv_header_img, "field 'mIvHeaderImg'", ImageView.class);
        target.mIvHeaderAuth = Utils.findRequiredViewAsType(source, R.id.iv_header_auth, "field 'mIvHeaderAuth'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuthHeaderView target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvHeaderImg = null;
        target.mIvHeaderAuth = null;
    }
}
