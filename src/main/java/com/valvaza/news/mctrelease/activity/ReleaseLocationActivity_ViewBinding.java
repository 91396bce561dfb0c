/*
 * Binds ReleaseLocationActivity's only view field, the map WebView, from a root view and clears it
 * again in unbind. The constructor fails if the layout lacks that id, and a second unbind throws
 * because target is already null.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ReleaseLocationActivity_ViewBinding implements Unbinder {
  private ReleaseLocationActivity target;

  @UiThread
  public ReleaseLocationActivity_ViewBinding(ReleaseLocationActivity target, View source) {
    this.target = target;

    target.mWebViewReleaseLocation = Utils.findRequiredViewAsType(source, R.id.webview_release_location, "field 'mWebViewReleaseLocation'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebViewReleaseLocation = null;
  }
}
