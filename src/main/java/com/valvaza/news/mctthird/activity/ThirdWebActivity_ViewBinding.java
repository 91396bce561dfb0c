/*
 * Binds the activity's web view for ButterKnife. The constructor finds the required view by id and
 * assigns it, and unbind releases it exactly once.
 */
package com.valvaza.news.mctthird.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ThirdWebActivity_ViewBinding implements Unbinder {
  private ThirdWebActivity target;

  @UiThread
  public ThirdWebActivity_ViewBinding(ThirdWebActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a WebView.
    target.mWebViewThirdContent = Utils.findRequiredViewAsType(source, R.id.webview_third_content, "field 'mWebViewThirdContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdWebActivity target = this.target;
    // target is nulled right after this check, so a second unbind call fails here instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewThirdContent = null;
  }
}
