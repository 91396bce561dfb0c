/*
 * Binds the rename screen's back button, text field, confirm text and error tip from an inflated
 * view into the activity's fields. It nulls all four again on unbind.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class RenameActivity_ViewBinding implements Unbinder {
  private RenameActivity target;

  @UiThread
  public RenameActivity_ViewBinding(RenameActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has a different type. The field name
    // string only feeds that error message.
    target.ibtnBack = Utils.findRequiredViewAsType(source, R.id.ibtn_back, "field 'ibtnBack'", ImageButton.class);
    target.editContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'editContent'", EditText.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'tvConfirm'", TextView.class);
    target.tvErrorTips = Utils.findRequiredViewAsType(source, R.id.tvErrorTips, "field 'tvErrorTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenameActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, the activity's view fields are null, so code that touches them must not run
    // after that point.
    target.ibtnBack = null;
    target.editContent = null;
    target.tvConfirm = null;
    target.tvErrorTips = null;
  }
}
