/*
 * Binds PacketActivity's single WebView field to R.id.webView and clears it on unbind. The lookup
 * throws if the view is missing or is not a WebView, and a second unbind throws
 * IllegalStateException.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class PacketActivity_ViewBinding implements Unbinder {
    private PacketActivity target;

    @UiThread
    public PacketActivity_ViewBinding(PacketActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PacketActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
