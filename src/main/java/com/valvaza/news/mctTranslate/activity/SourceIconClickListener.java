/*
 * Forwards a click to the stored icon through performClick, so clicking this view runs whatever
 * listener that icon has.
 */
package com.valvaza.news.mctTranslate.activity;

import android.view.View;
import android.widget.ImageView;

class SourceIconClickListener implements View.OnClickListener {
  final TranslateActivity activity;
  final ImageView icon;

  SourceIconClickListener(TranslateActivity activity, ImageView icon) {
    this.activity = activity;
    this.icon = icon;
  }

  @Override
  public void onClick(View v) {
    icon.performClick();
  }
}
