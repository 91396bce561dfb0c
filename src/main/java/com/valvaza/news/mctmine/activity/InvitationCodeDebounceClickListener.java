/*
 * Routes clicks from the Butter Knife binding of the invitation code screen into the activity's
 * onClick, while the debouncing base class drops rapid repeat clicks.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InvitationCodeDebounceClickListener extends DebouncingOnClickListener {

    final InputInvitationCodeActivity_ViewBinding binding;

    final InputInvitationCodeActivity activity;

    InvitationCodeDebounceClickListener(InputInvitationCodeActivity_ViewBinding binding, InputInvitationCodeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }

}
