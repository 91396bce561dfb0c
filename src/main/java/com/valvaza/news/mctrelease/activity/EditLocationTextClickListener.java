/*
 * Sends clicks on a text view bound by EditLocationActivity_ViewBinding to
 * EditLocationActivity.onClick; ButterKnife's DebouncingOnClickListener filters out clicks that
 * arrive before the previous one is released.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditLocationTextClickListener extends DebouncingOnClickListener {

    final EditLocationActivity_ViewBinding binding;
    final EditLocationActivity activity;

    EditLocationTextClickListener(EditLocationActivity_ViewBinding binding, EditLocationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
