/*
 * Connects EditLocationActivity's view fields to views in a layout. Clicks on the save button, the
 * detail-location row, the back button and the province row all go to the activity's single
 * onClick. The constructor looks up each view by id and keeps the clickable ones, so unbind can
 * remove their listeners and clear every field it set.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class EditLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private EditLocationActivity target;

  private View viewTvSave;

  private View viewRlDetailLocation;

  private View viewIvBack;

  private View viewRlProvince;

  @UiThread
  public EditLocationActivity_ViewBinding(final EditLocationActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing from the layout,
    // so every required view must exist.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onClick'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", TextView.class);
    viewTvSave = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_location, "field 'rl_detail_location' and method 'onClick'");
    target.rl_detail_location = Utils.castView(view, R.id.rl_detail_location, "field 'rl_detail_location'", RelativeLayout.class);
    viewRlDetailLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views get no listener, so they are only stored on the target.
    target.tv_province_content = Utils.findRequiredViewAsType(source, R.id.tv_province_content, "field 'tv_province_content'", TextView.class);
    target.tv_address_content = Utils.findRequiredViewAsType(source, R.id.tv_address_content, "field 'tv_address_content'", TextView.class);
    target.ivProvinceArrow = Utils.findRequiredViewAsType(source, R.id.ivProvinceArrow, "field 'ivProvinceArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_province, "method 'onClick'");
    viewRlProvince = view;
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
    EditLocationActivity target = this.target;
    // A second unbind fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_save = null;
    target.rl_detail_location = null;
    target.tv_province_content = null;
    target.tv_address_content = null;
    target.ivProvinceArrow = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // the activity.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlDetailLocation.setOnClickListener(null);
    viewRlDetailLocation = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlProvince.setOnClickListener(null);
    viewRlProvince = null;
  }
}
