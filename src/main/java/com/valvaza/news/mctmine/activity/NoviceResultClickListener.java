/*
 * Forwards clicks, after ButterKnife's debouncing has dropped rapid repeats, to onClick of the
 * given NoviceResultActivity.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoviceResultClickListener extends DebouncingOnClickListener {
  final NoviceResultActivity_ViewBinding binding;
  final NoviceResultActivity activity;

  NoviceResultClickListener(NoviceResultActivity_ViewBinding binding, NoviceResultActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
