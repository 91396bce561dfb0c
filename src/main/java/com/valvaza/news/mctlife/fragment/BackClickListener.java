/*
 * Forwards a click to the hosting activity's back handling, and does nothing once the fragment is
 * no longer attached to an activity.
 */
package com.valvaza.news.mctlife.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LifeFragment fragment;

    BackClickListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.getActivity() != null) {
            fragment.getActivity().onBackPressed();
        }
    }
}
