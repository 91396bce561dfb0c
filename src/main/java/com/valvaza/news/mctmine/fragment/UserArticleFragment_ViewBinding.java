/*
 * Binds the fragment's recyclerView from the root view by id, failing if the view is absent or of
 * another type. unbind clears both that field and the stored target.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.valvaza.news.R;

public class UserArticleFragment_ViewBinding implements Unbinder {
  private UserArticleFragment target;

  @UiThread
  public UserArticleFragment_ViewBinding(UserArticleFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PowerfulRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserArticleFragment target = this.target;
    // A second unbind call throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
