/*
 * Sends clicks on a NoviceResultActivity view to the activity's onClick. Because it extends
 * DebouncingOnClickListener, rapid repeat clicks are dropped before doClick runs.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoviceResultClickListener2 extends DebouncingOnClickListener {
    final NoviceResultActivity_ViewBinding binding;
    final NoviceResultActivity activity;

    NoviceResultClickListener2(NoviceResultActivity_ViewBinding bindingParam,
        NoviceResultActivity activityParam) {
        binding = bindingParam;
        activity = activityParam;
    }


    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
