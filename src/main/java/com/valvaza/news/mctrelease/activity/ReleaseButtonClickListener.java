/*
 * Routes clicks from views bound by ReleaseActivity_ViewBinding into ReleaseActivity.onClick,
 * which acts on the clicked view; ButterKnife's debouncing drops rapid repeat clicks.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReleaseButtonClickListener extends DebouncingOnClickListener {

    final ReleaseActivity_ViewBinding binding;
    final ReleaseActivity activity;

    ReleaseButtonClickListener(ReleaseActivity_ViewBinding binding, ReleaseActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
