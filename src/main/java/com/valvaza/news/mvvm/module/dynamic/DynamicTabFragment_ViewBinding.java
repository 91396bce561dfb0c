/*
 * Looks up topSearchView by id in the source view and assigns it to the fragment, failing when the
 * view is missing or of another type. unbind clears that field, and a second call throws.
 */
package com.valvaza.news.mvvm.module.dynamic;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.widget.TopSearchView;

public final class DynamicTabFragment_ViewBinding implements Unbinder {
  private DynamicTabFragment target;

  @UiThread
  public DynamicTabFragment_ViewBinding(DynamicTabFragment target, View source) {
    this.target = target;

    target.topSearchView = Utils.findRequiredViewAsType(source, R.id.topSearchView, "field 'topSearchView'", TopSearchView.class);
  }

  @Override
  public void unbind() {
    DynamicTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeated unbind hits the check above.
    this.target = null;

    target.topSearchView = null;
  }
}
