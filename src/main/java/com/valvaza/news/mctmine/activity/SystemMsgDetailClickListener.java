/*
 * Routes clicks on the system message detail screen to SystemMsgDetailActivity.onClick. The target
 * activity is fixed at construction, and ButterKnife's debouncing base class drops rapid repeat
 * clicks before doClick runs.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SystemMsgDetailClickListener extends DebouncingOnClickListener {
    final SystemMsgDetailActivity_ViewBinding binding;
    final SystemMsgDetailActivity target;

    SystemMsgDetailClickListener(SystemMsgDetailActivity_ViewBinding systemMsgDetailActivity_ViewBinding, SystemMsgDetailActivity systemMsgDetailActivity) {
        this.binding = systemMsgDetailActivity_ViewBinding;
        this.target = systemMsgDetailActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
