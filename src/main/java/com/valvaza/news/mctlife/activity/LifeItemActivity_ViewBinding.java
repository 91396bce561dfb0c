/*
 * Binds the activity's view fields from an inflated root view and clears them again. The
 * constructor looks up each view by resource id and assigns it straight into a field of the
 * activity. unbind nulls those same fields and drops the target, so a second unbind throws.
 */
package com.valvaza.news.mctlife.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class LifeItemActivity_ViewBinding implements Unbinder {
    private LifeItemActivity target;

    @UiThread
    public LifeItemActivity_ViewBinding(LifeItemActivity lifeItemActivity, View view) {
        this.target = lifeItemActivity;
        // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view
        // has another type. Layout mismatches therefore surface at bind time rather than on first
        // use.
        lifeItemActivity.rLVideoParent = Utils.findRequiredViewAsType(view, R.id.rl_web_parent, "field 'rLVideoParent'", RelativeLayout.class);
        lifeItemActivity.mWebViewLifeContent = Utils.findRequiredViewAsType(view, R.id.webView_life_item_content, "field 'mWebViewLifeContent'", WebView.class);
        lifeItemActivity.mRlHeadView = Utils.findRequiredViewAsType(view, R.id.rlHead, "field 'mRlHeadView'", RelativeLayout.class);
        lifeItemActivity.mIvBack = Utils.findRequiredViewAsType(view, R.id.ivBack, "field 'mIvBack'", ImageView.class);
        lifeItemActivity.mTvLinkTitle = Utils.findRequiredViewAsType(view, R.id.link_title, "field 'mTvLinkTitle'", TextView.class);
        // The fake status bar is bound as a plain View, so no type check applies to it.
        lifeItemActivity.mFakeStatusBar = Utils.findRequiredView(view, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        LifeItemActivity lifeItemActivity = this.target;
        if (lifeItemActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes the null check above reject any later unbind
        // call.
        this.target = null;
        lifeItemActivity.rLVideoParent = null;
        lifeItemActivity.mWebViewLifeContent = null;
        lifeItemActivity.mRlHeadView = null;
        lifeItemActivity.mIvBack = null;
        lifeItemActivity.mTvLinkTitle = null;
        lifeItemActivity.mFakeStatusBar = null;
    }
}
