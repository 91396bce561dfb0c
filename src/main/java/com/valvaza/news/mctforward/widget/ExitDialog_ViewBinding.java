/*
 * Fills and clears ExitDialog's two text view fields from a given root view. The constructor looks
 * up each required id and casts it to TextView, and unbind nulls the fields.
 */
package com.valvaza.news.mctforward.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ExitDialog_ViewBinding implements Unbinder {
  private ExitDialog target;

  @UiThread
  public ExitDialog_ViewBinding(ExitDialog target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when the id is missing or has the
    // wrong type.
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    target.tvCancelDialog = Utils.findRequiredViewAsType(source, R.id.tvCancelDialog, "field 'tvCancelDialog'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExitDialog target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOk = null;
    target.tvCancelDialog = null;
  }
}
