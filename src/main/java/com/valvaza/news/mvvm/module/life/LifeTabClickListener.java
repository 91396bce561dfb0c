/*
 * Forwards each click that DebouncingOnClickListener lets through to LifeTabFragment.onClick.
 */
package com.valvaza.news.mvvm.module.life;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LifeTabClickListener extends DebouncingOnClickListener {
    final LifeTabFragment_ViewBinding binding;
    final LifeTabFragment fragment;

    LifeTabClickListener(LifeTabFragment_ViewBinding binding, LifeTabFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
