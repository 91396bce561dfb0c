/*
 * Forwards a debounced click on one bound view of the address search screen to
 * SearchDetailAddressActivity.onClick.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchAddressClickListenerA extends DebouncingOnClickListener {
    final SearchDetailAddressActivity_ViewBinding binding;
    final SearchDetailAddressActivity target;

    SearchAddressClickListenerA(SearchDetailAddressActivity_ViewBinding binding, SearchDetailAddressActivity searchDetailAddressActivity) {
        this.binding = binding;
        this.target = searchDetailAddressActivity;
    }

    @Override
    public void doClick(View view) {
        // The activity's single onClick receives the clicked view and works out the action from
        // it; DebouncingOnClickListener has already dropped rapid repeat clicks.
        this.target.onClick(view);
    }
}
