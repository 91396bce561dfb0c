/*
 * Listener on the retry view set up by ErrorHandler; a click reaches that handler's LifeFragment
 * and calls loadLifePage to load the page again.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final ErrorHandler fragment;

    RetryClickListener(ErrorHandler errorHandler) {
        this.fragment = errorHandler;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.fragment.fragment.loadLifePage();
    }
}
