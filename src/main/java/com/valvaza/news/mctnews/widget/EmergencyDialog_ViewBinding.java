/*
 * Binds the dialog's tv_message field to the view with that id inside the given root, and clears
 * it again on unbind; the constructor must run before the field is used.
 */
package com.valvaza.news.mctnews.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class EmergencyDialog_ViewBinding implements Unbinder {
  private EmergencyDialog target;

  @UiThread
  public EmergencyDialog_ViewBinding(EmergencyDialog target, View source) {
    this.target = target;

    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyDialog target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_message = null;
  }
}
