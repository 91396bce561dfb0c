package com.valvaza.news.mctrelease.widget;

import android.view.View;

class HideViewRunnable implements Runnable {

    final ReleasePopupMenu owner;

    HideViewRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // GONE rather than INVISIBLE, so the sub-type layout stops taking up space.
        owner.estateSubTypesLayout.setVisibility(View.GONE);
    }
}
