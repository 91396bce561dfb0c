/*
 * Binds NewsDetailSourceActivity's WebView and title fields, and routes ivBack clicks to a
 * SourceClickListener built from this binding and the activity. unbind clears the fields, detaches
 * that click listener and drops the view reference; calling it twice throws.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NewsDetailSourceActivity_ViewBinding implements Unbinder {
    private NewsDetailSourceActivity target;

    /**
     * This view is kept only so unbind can remove the click listener set on it.
     */
    private View ivBackView;

    @UiThread
    public NewsDetailSourceActivity_ViewBinding(final NewsDetailSourceActivity target, View source) {
        this.target = target;

        View view;
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.link_title, "field 'mTitle'", TextView.class);
        // findRequiredView throws if ivBack is missing. Its description names the onClick method
        // it serves.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new SourceClickListener(
            this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsDetailSourceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mTitle = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
