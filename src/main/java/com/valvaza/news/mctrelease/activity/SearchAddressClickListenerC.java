/*
 * Relays a debounced click from one address search view to SearchDetailAddressActivity.onClick.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchAddressClickListenerC extends DebouncingOnClickListener {
    final SearchDetailAddressActivity_ViewBinding binding;
    final SearchDetailAddressActivity target;

    SearchAddressClickListenerC(SearchDetailAddressActivity_ViewBinding binding, SearchDetailAddressActivity searchDetailAddressActivity) {
        this.binding = binding;
        this.target = searchDetailAddressActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeat clicks that come too quickly are filtered out by DebouncingOnClickListener before
        // doClick runs; the activity then dispatches on the view.
        this.target.onClick(view);
    }
}
