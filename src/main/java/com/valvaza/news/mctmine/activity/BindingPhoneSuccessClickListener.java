/*
 * Forwards a click to BindingPhoneSuccessActivity.onClick. The DebouncingOnClickListener base
 * filters rapid repeat clicks before doClick runs.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingPhoneSuccessClickListener extends DebouncingOnClickListener {
    final BindingPhoneSuccessActivity activity;
    final BindingPhoneSuccessActivity_ViewBinding binding;

    BindingPhoneSuccessClickListener(BindingPhoneSuccessActivity_ViewBinding binding, BindingPhoneSuccessActivity bindingPhoneSuccessActivity) {
        this.binding = binding;
        this.activity = bindingPhoneSuccessActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}
