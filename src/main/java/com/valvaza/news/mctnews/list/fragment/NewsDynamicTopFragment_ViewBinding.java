/*
 * Links mFakeStatusBar by id when constructed, failing if the view is missing, and sets it to null
 * in unbind. Because target is cleared first, a second unbind throws IllegalStateException.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NewsDynamicTopFragment_ViewBinding implements Unbinder {
  private NewsDynamicTopFragment target;

  @UiThread
  public NewsDynamicTopFragment_ViewBinding(NewsDynamicTopFragment target, View source) {
    this.target = target;

    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fakeStatusBar, "field 'mFakeStatusBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDynamicTopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
  }
}
