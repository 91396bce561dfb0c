/*
 * Click listener that forwards to the host activity's onBackPressed. The null check skips the call
 * when the fragment has no activity.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final NewsDynamicTopFragment fragment;

    BackClickListener(NewsDynamicTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
