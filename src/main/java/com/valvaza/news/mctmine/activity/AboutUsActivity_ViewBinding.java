/*
 * Binds the back button and WebView of AboutUsActivity from a root view, and clears them again in
 * unbind.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
    private AboutUsActivity target;

    /**
     * findRequiredViewAsType fails if an id is missing or its view has another type, so the layout
     * must contain both views.
     */
    @UiThread
    public AboutUsActivity_ViewBinding(AboutUsActivity aboutUsActivity, View view) {
        this.target = aboutUsActivity;
        aboutUsActivity.ivBack = Utils.findRequiredViewAsType(view, R.id.ib_back, "field 'ivBack'", ImageButton.class);
        aboutUsActivity.webView = Utils.findRequiredViewAsType(view, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // unbind works only once: target is nulled first, so a second call reaches the
        // IllegalStateException.
        AboutUsActivity aboutUsActivity = this.target;
        if (aboutUsActivity != null) {
            this.target = null;
            aboutUsActivity.ivBack = null;
            aboutUsActivity.webView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
