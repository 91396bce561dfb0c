/*
 * Connects EstatePriceActivity's seven view fields to its layout. Clicks from the back button,
 * save button, negotiate row, negotiate icon and price field go to the activity's onClick. The
 * constructor keeps each clickable view so unbind can detach its listener, and unbind clears every
 * field it set.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valvaza.news.R;

public class EstatePriceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and unbind; null means the bindings were cleared.
   */
  private EstatePriceActivity target;

  private View viewIvBack;

  private View viewTvSave;

  private View viewRlPriceNegotiate;

  private View viewIvNegotiate;

  private View viewEditPriceCustom;

  @UiThread
  public EstatePriceActivity_ViewBinding(final EstatePriceActivity target, View source) {
    this.target = target;

    View view;
    // The title is looked up and cast in one step because it has no listener.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // Views that serve as both fields and click sources are found once and then cast, so the error
    // text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onClick'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    // Each debouncing listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'mTvSave' and method 'onClick'");
    target.mTvSave = Utils.castView(view, R.id.tv_save, "field 'mTvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_price_negotiate, "field 'mRlPriceNegotiate' and method 'onClick'");
    target.mRlPriceNegotiate = Utils.castView(view, R.id.rl_price_negotiate, "field 'mRlPriceNegotiate'", RelativeLayout.class);
    viewRlPriceNegotiate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_negotiate, "field 'mIvNegotiate' and method 'onClick'");
    target.mIvNegotiate = Utils.castView(view, R.id.iv_negotiate, "field 'mIvNegotiate'", ImageView.class);
    viewIvNegotiate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The price field also takes clicks, which onClick uses to show the keyboard.
    view = Utils.findRequiredView(source, R.id.edit_price_custom, "field 'mEditPriceCustom' and method 'onClick'");
    target.mEditPriceCustom = Utils.castView(view, R.id.edit_price_custom, "field 'mEditPriceCustom'", EditText.class);
    viewEditPriceCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The unit label only becomes a field; initData sets its visibility.
    target.mTvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'mTvPriceUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EstatePriceActivity target = this.target;
    // A second unbind fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvBack = null;
    target.mTvSave = null;
    target.mRlPriceNegotiate = null;
    target.mIvNegotiate = null;
    target.mEditPriceCustom = null;
    target.mTvPriceUnit = null;

    // The five click listeners are removed before the views are dropped, so none of them keeps a
    // reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlPriceNegotiate.setOnClickListener(null);
    viewRlPriceNegotiate = null;
    viewIvNegotiate.setOnClickListener(null);
    viewIvNegotiate = null;
    viewEditPriceCustom.setOnClickListener(null);
    viewEditPriceCustom = null;
  }
}
