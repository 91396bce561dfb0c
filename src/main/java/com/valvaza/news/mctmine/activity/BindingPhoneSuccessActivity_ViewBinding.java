/*
 * Binds tvCoin and routes clicks on ib_back and tvComplete to the activity's onClick. Both
 * clickable views are kept so that unbind can remove their listeners.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.news.R;

/**
 * 绑定手机成功页
 */
public class BindingPhoneSuccessActivity_ViewBinding implements Unbinder {
  private BindingPhoneSuccessActivity target;

  private View backView;

  private View completeView;

  @UiThread
  public BindingPhoneSuccessActivity_ViewBinding(final BindingPhoneSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tvCoin, "field 'tvCoin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvComplete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindingPhoneSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvCoin = null;

    // Listeners are removed before the view references are cleared, so these views no longer call
    // into the released activity.
    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
