package com.valvaza.news.mctmine.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

/**
 * Fills the dialog's bound field and routes both dismiss views to its onClick; unbind clears them.
 */
public class TaskGuideDialog_ViewBinding implements Unbinder {
  private TaskGuideDialog target;

  private View view_close;

  private View view_root;

  @UiThread
  public TaskGuideDialog_ViewBinding(TaskGuideDialog target, View source) {
    this.target = target;

    View view;
    target.ivGuide = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivGuide'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    view_close = view;
    view.setOnClickListener(new TaskGuideDialogClickListenerA(this, target));
    view = Utils.findRequiredView(source, R.id.ll_dialog_container, "method 'onClick'");
    view_root = view;
    view.setOnClickListener(new TaskGuideDialogClickListenerB(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskGuideDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGuide = null;

    view_close.setOnClickListener(null);
    view_close = null;
    view_root.setOnClickListener(null);
    view_root = null;
  }
}
