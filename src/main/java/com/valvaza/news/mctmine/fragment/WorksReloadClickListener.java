/*
 * On click, puts the works fragment's state view into loading and asks its presenter to load works
 * again, passing an empty string.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;


class WorksReloadClickListener
        implements View.OnClickListener {
    final WorksFragment fragment;

    WorksReloadClickListener(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.stateView.showLoading();
        fragment.presenter.loadWorks("");
    }
}
