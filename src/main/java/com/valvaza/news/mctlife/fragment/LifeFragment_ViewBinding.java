/*
 * Connects LifeFragment's annotated view fields to the views in an inflated layout and clears them
 * again on unbind. The constructor must run before the fragment touches any of those fields.
 * unbind may run only once, because a second call finds target null and throws; after it, every
 * bound field in the fragment is null.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class LifeFragment_ViewBinding implements Unbinder {

    private LifeFragment target;

    @UiThread
    public LifeFragment_ViewBinding(LifeFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field when the id is missing from the
        // layout or the view has the wrong type.
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", FrameLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.mLlLifeContainer = Utils.findRequiredViewAsType(source, R.id.ll_life_container, "field 'mLlLifeContainer'", LinearLayout.class);
        target.mIvTopRelease = Utils.findRequiredViewAsType(source, R.id.iv_top_release, "field 'mIvTopRelease'", ImageView.class);
        target.ib_back = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ib_back'", ImageButton.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", TextView.class);
        // mFakeStatusBar is a plain View, so this lookup needs no type check.
        target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fakeStatusBar, "field 'mFakeStatusBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        LifeFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields lets a repeated unbind be detected.
        this.target = null;

        target.parent = null;
        target.webView = null;
        target.mLlLifeContainer = null;
        target.mIvTopRelease = null;
        target.ib_back = null;
        target.tvSearch = null;
        target.mFakeStatusBar = null;
    }
}
