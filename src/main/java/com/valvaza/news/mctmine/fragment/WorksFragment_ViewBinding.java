/*
 * Binds the two views of WorksFragment from the inflated layout and clears them again. The
 * constructor finds recycler_works and refresh_layout in the source view and fails if either is
 * missing or of the wrong type. unbind nulls both fields. A second unbind throws
 * IllegalStateException, because the first one clears the target reference.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.valvaza.news.R;

public class WorksFragment_ViewBinding implements Unbinder {
  private WorksFragment target;

  @UiThread
  public WorksFragment_ViewBinding(WorksFragment target, View source) {
    this.target = target;

    target.recyclerWorks = Utils.findRequiredViewAsType(source, R.id.recycler_works, "field 'recyclerWorks'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorksFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWorks = null;
    target.refreshLayout = null;
  }
}
