/*
 * Binds the four views of UserProtocolActivity by id into its fields and clears them again on
 * unbind. The constructor must run before the activity uses ibBack, webView, llLayout or
 * mTvProtocolTitle, and the binding holds the activity only until unbind.
 */
package com.valvaza.news.mctlogin.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class UserProtocolActivity_ViewBinding implements Unbinder {
    private UserProtocolActivity target;

    @UiThread
    public UserProtocolActivity_ViewBinding(UserProtocolActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        target.mTvProtocolTitle = Utils.findRequiredViewAsType(source, R.id.tv_protocol_title, "field 'mTvProtocolTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserProtocolActivity target = this.target;
        // A second unbind throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer holds
        // the activity after unbind.
        this.target = null;

        target.ibBack = null;
        target.webView = null;
        target.llLayout = null;
        target.mTvProtocolTitle = null;
    }
}
