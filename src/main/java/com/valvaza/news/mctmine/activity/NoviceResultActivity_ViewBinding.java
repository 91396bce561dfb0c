/*
 * Sets the novice result activity's money and tip text fields and puts separate click listeners on
 * the back button and the task button, each built with this binding and the activity. unbind
 * clears the fields and removes both listeners, and may run only once.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class NoviceResultActivity_ViewBinding implements Unbinder {
  private NoviceResultActivity activity;
  /**
   * Both button views are kept so unbind can remove the listeners from the same views.
   */
  private View backButton;
  private View taskButton;

  @UiThread
  public NoviceResultActivity_ViewBinding(NoviceResultActivity target, View source) {
    this.activity = target;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
    target.tvTip1 = Utils.findRequiredViewAsType(source, R.id.tvTip1, "field 'tvTip1'", TextView.class);
    // These views back no field; they are looked up only so click listeners can be attached.
    View view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    this.backButton = view;
    view.setOnClickListener(new NoviceResultClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ivBtn, "method 'onClick'");
    this.taskButton = view;
    view.setOnClickListener(new NoviceResultClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceResultActivity target = this.activity;
    if(target != null) {
      this.activity = null;
      target.tvMoney = null;
      target.tvTip1 = null;
      // Each listener is removed before its view reference is dropped.
      this.backButton.setOnClickListener(null);
      this.backButton = null;
      this.taskButton.setOnClickListener(null);
      this.taskButton = null;
    } else {
      throw new IllegalStateException("Bindings already cleared.");
    }
  }
}
