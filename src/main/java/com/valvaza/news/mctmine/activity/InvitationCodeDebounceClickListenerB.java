/*
 * Routes a second bound view of the invitation code screen into the same activity onClick, with
 * the debouncing base class dropping rapid repeat clicks.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationCodeDebounceClickListenerB extends DebouncingOnClickListener {

    final InputInvitationCodeActivity_ViewBinding binding;

    final InputInvitationCodeActivity activity;

    InvitationCodeDebounceClickListenerB(InputInvitationCodeActivity_ViewBinding binding, InputInvitationCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
