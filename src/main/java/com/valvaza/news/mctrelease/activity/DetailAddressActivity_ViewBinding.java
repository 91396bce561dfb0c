package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;

/**
 * Butter Knife binding: finds the address field and wires the clear, confirm and back clicks to
 * the activity's onClick.
 */
public class DetailAddressActivity_ViewBinding implements Unbinder {
    private DetailAddressActivity target;
    private View cleanView;
    private View confirmView;
    private View backView;

    @UiThread
    public DetailAddressActivity_ViewBinding(DetailAddressActivity target, View source) {
        this.target = target;
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etAddress'", EditText.class);
        cleanView = Utils.findRequiredView(source, R.id.ivCleanEdit, "method 'onClick'");
        cleanView.setOnClickListener(new DetailAddressClickListener(this, target));
        confirmView = Utils.findRequiredView(source, R.id.tvSearch, "method 'onClick'");
        confirmView.setOnClickListener(new DetailAddressClickListener2(this, target));
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView.setOnClickListener(new DetailAddressDebounceListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        DetailAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etAddress = null;
        cleanView.setOnClickListener(null);
        cleanView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
