/*
 * Forwards clicks from views bound by DetailAddressActivity_ViewBinding to
 * DetailAddressActivity.onClick, which picks the action from the view it receives; ButterKnife's
 * debouncing drops rapid repeat clicks.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailAddressClickListener2 extends DebouncingOnClickListener {

    final DetailAddressActivity_ViewBinding binding;
    final DetailAddressActivity activity;

    DetailAddressClickListener2(DetailAddressActivity_ViewBinding binding, DetailAddressActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
