/*
 * Connects NoticeFragment's list and refresh-layout fields to views looked up by id in the given
 * root view, and sets them back to null on unbind.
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

public class NoticeFragment_ViewBinding implements Unbinder {
  private NoticeFragment target;

  /**
   * Each lookup insists the view exists and has the named type; otherwise ButterKnife throws,
   * naming the field.
   */
  @UiThread
  public NoticeFragment_ViewBinding(NoticeFragment target, View source) {
    this.target = target;

    target.recyclerNotice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recyclerNotice'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", BGARefreshLayout.class);
  }

  /**
   * Allowed once: the target is dropped first, so a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NoticeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerNotice = null;
    target.refreshLayout = null;
  }
}
