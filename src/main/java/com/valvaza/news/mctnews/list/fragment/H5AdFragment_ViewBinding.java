/*
 * Butter Knife binding that looks up the web container and the WebView in the fragment's layout
 * and stores them in its fields. unbind clears those fields again.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class H5AdFragment_ViewBinding implements Unbinder {
    private H5AdFragment target;

    @UiThread
    public H5AdFragment_ViewBinding(H5AdFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or has another view type. The quoted
        // field name appears in that error message.
        target.rLVideoParent = Utils.findRequiredViewAsType(source, R.id.rl_web_parent, "field 'rLVideoParent'", RelativeLayout.class);
        target.mWebViewLifeContent = Utils.findRequiredViewAsType(source, R.id.webView_content, "field 'mWebViewLifeContent'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        H5AdFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the fragment's references to views that no longer belong to
        // it.
        target.rLVideoParent = null;
        target.mWebViewLifeContent = null;
    }
}
