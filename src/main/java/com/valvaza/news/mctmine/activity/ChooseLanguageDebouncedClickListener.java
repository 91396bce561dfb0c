/*
 * Click listener built on Butter Knife's DebouncingOnClickListener, which suppresses rapid repeat
 * clicks. Each accepted click is forwarded unchanged to ChooseLanguageActivity.onClick, which
 * receives the clicked view.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseLanguageDebouncedClickListener extends DebouncingOnClickListener {
    final ChooseLanguageActivity_ViewBinding binding;
    final ChooseLanguageActivity target;

    ChooseLanguageDebouncedClickListener(ChooseLanguageActivity_ViewBinding chooseLanguageActivity_ViewBinding, ChooseLanguageActivity chooseLanguageActivity) {
        this.binding = chooseLanguageActivity_ViewBinding;
        this.target = chooseLanguageActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
