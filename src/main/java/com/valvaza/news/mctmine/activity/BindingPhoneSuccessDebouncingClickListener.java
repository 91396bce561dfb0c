/*
 * Passes each click that Butterknife's DebouncingOnClickListener lets through to the
 * binding-success activity's onClick, along with the clicked view, so rapid repeat taps are
 * filtered first.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BindingPhoneSuccessDebouncingClickListener extends DebouncingOnClickListener {

    final BindingPhoneSuccessActivity_ViewBinding bindingHolder;
    final BindingPhoneSuccessActivity activity;

    BindingPhoneSuccessDebouncingClickListener(BindingPhoneSuccessActivity_ViewBinding holder, BindingPhoneSuccessActivity activity) {
        this.bindingHolder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
