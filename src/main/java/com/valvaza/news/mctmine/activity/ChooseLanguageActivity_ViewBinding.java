/*
 * Wires the two language buttons of ChooseLanguageActivity to its onClick through separate
 * listener objects. It keeps the views so that unbind can detach those listeners. A second unbind
 * throws, because target is cleared first.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ChooseLanguageActivity_ViewBinding implements Unbinder {
  private ChooseLanguageActivity target;

  private View enView;

  private View kmView;

  @UiThread
  public ChooseLanguageActivity_ViewBinding(ChooseLanguageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_en, "method 'onClick'");
    enView = view;
    view.setOnClickListener(new ChooseLanguageDebouncedClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_km, "method 'onClick'");
    kmView = view;
    view.setOnClickListener(new ChooseLanguageDebouncedClickListenerAlt(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    enView.setOnClickListener(null);
    enView = null;
    kmView.setOnClickListener(null);
    kmView = null;
  }
}
