/*
 * Assigns and clears HotEventActivity's content layout and RecyclerView fields from a root view.
 * Each lookup requires the id to exist with the expected type, and the string names the field in
 * the resulting error.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class HotEventActivity_ViewBinding implements Unbinder {
  private HotEventActivity target;

  @UiThread
  public HotEventActivity_ViewBinding(HotEventActivity target, View source) {
    this.target = target;

    target.mLlHotEventContent = Utils.findRequiredViewAsType(source, R.id.ll_hot_event_content, "field 'mLlHotEventContent'", LinearLayout.class);
    target.mRvHotEvents = Utils.findRequiredViewAsType(source, R.id.rv_hot_events, "field 'mRvHotEvents'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotEventActivity target = this.target;
    // Unbinding twice throws here, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mLlHotEventContent = null;
    target.mRvHotEvents = null;
  }
}
