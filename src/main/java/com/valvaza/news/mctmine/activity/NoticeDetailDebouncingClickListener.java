/*
 * Hands each click that passes Butterknife's DebouncingOnClickListener filter to the notice-detail
 * activity's onClick, with the clicked view. This means quick repeat taps are dropped first.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeDetailDebouncingClickListener extends DebouncingOnClickListener {

    final NoticeDetailActivity_ViewBinding bindingHolder;
    final NoticeDetailActivity activity;

    NoticeDetailDebouncingClickListener(NoticeDetailActivity_ViewBinding holder, NoticeDetailActivity activity) {
        this.bindingHolder = holder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
