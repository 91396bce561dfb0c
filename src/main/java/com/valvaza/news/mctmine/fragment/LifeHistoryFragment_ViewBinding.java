/*
 * Assigns the history fragment's four view fields from the inflated root by id. Each lookup fails
 * if the id is missing or the view has another class. unbind sets all four fields back to null.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.valvaza.news.R;

public class LifeHistoryFragment_ViewBinding implements Unbinder {
  private LifeHistoryFragment target;

  @UiThread
  public LifeHistoryFragment_ViewBinding(LifeHistoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", PowerfulRecyclerView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tvDelete, "field 'tvDelete'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rlDelete, "field 'rlDelete'", RelativeLayout.class);
    target.tv_select_all = Utils.findRequiredViewAsType(source, R.id.tv_select_all, "field 'tv_select_all'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LifeHistoryFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDelete = null;
    target.rlDelete = null;
    target.tv_select_all = null;
  }
}
