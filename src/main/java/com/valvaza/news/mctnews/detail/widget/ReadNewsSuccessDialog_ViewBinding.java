package com.valvaza.news.mctnews.detail.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class ReadNewsSuccessDialog_ViewBinding implements Unbinder {
  private ReadNewsSuccessDialog target;

  private View viewRoot;

  private View viewDesc;

  @UiThread
  public ReadNewsSuccessDialog_ViewBinding(ReadNewsSuccessDialog target, View source) {
    this.target = target;

    target.tvCoins = Utils.findRequiredViewAsType(source, R.id.tvCoins, "field 'tvCoins'", TextView.class);
    viewRoot = Utils.findRequiredView(source, R.id.rlRoot, "method 'onClick'");
    viewRoot.setOnClickListener(new ReadNewsSuccessDialogClickListener(this, target));
    viewDesc = Utils.findRequiredView(source, R.id.tvDesc, "method 'onClick'");
    viewDesc.setOnClickListener(new ReadNewsSuccessDialogClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadNewsSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoins = null;

    viewRoot.setOnClickListener(null);
    viewRoot = null;
    viewDesc.setOnClickListener(null);
    viewDesc = null;
  }
}
