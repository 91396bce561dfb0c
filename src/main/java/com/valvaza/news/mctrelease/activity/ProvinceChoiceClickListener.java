/*
 * A debouncing click listener that forwards each click to ProvinceChoiceActivity's onClick.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProvinceChoiceClickListener extends DebouncingOnClickListener {
  final ProvinceChoiceActivity_ViewBinding binding;

  final ProvinceChoiceActivity activity;

  ProvinceChoiceClickListener(ProvinceChoiceActivity_ViewBinding binding, ProvinceChoiceActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View v) {
    // The click goes straight to the activity; the stored binding is not read here.
    activity.onClick(v);
  }
}
