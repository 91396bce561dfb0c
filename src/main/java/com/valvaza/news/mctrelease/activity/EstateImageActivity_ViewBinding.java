/*
 * Connects EstateImageActivity's grid and primary-image views to the layout. Clicks on the back
 * button, the complete button and the primary-image row go to the activity's onClick. unbind
 * reverses this, clearing the fields and detaching the stored listeners.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class EstateImageActivity_ViewBinding implements Unbinder {
  private EstateImageActivity target;

  private View viewIvBack;

  private View viewTvComplete;

  private View viewRlPrimaryImage;

  @UiThread
  public EstateImageActivity_ViewBinding(final EstateImageActivity target, View source) {
    this.target = target;

    View view;
    // Both views are required; a missing id raises an error that names the field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ivPrimaryImage = Utils.findRequiredViewAsType(source, R.id.ivPrimaryImage, "field 'ivPrimaryImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    // The debouncing listener drops rapid repeat clicks before onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClick'");
    viewTvComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlPrimaryImage, "method 'onClick'");
    viewRlPrimaryImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EstateImageActivity target = this.target;
    // Calling unbind twice fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.ivPrimaryImage = null;

    // Only these three views got listeners, so only they are detached.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
    viewRlPrimaryImage.setOnClickListener(null);
    viewRlPrimaryImage = null;
  }
}
