/*
 * Removes the pop-up guide view from the home fragment's rlParent as soon as the app bar starts to
 * collapse.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.valvaza.news.R;

class GuideRemoveListener implements AppBarLayout.OnOffsetChangedListener {
    final HomeFragment fragment;

    GuideRemoveListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // A negative offset means the app bar has scrolled up, while 0 leaves the guide in place.
        // The null check makes later callbacks do nothing once the view is gone.
        if (offset < 0) {
            View view = fragment.rlParent.findViewById(R.id.llPopGuideParent);
            if (view != null) {
                fragment.rlParent.removeView(view);
            }
        }
    }
}
