package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * A second debounced click listener for the language screen, built on Butter Knife's
 * DebouncingOnClickListener. Rapid repeat clicks are dropped, and every accepted click goes
 * straight to ChooseLanguageActivity.onClick with the clicked view.
 */
class ChooseLanguageDebouncedClickListenerAlt extends DebouncingOnClickListener {
    final ChooseLanguageActivity_ViewBinding binding;
    final ChooseLanguageActivity target;

    ChooseLanguageDebouncedClickListenerAlt(ChooseLanguageActivity_ViewBinding chooseLanguageActivity_ViewBinding, ChooseLanguageActivity chooseLanguageActivity) {
        this.binding = chooseLanguageActivity_ViewBinding;
        this.target = chooseLanguageActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
