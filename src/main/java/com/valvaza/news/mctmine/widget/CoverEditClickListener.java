/*
 * Forwards a set-cover click to the popup's CoverEditListener, read at click time; does nothing
 * when none is set.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

class CoverEditClickListener implements View.OnClickListener {
    final EditCoverPopup popup;
    CoverEditClickListener(EditCoverPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        if(null != popup.listener) {
            popup.listener.onSetCoverClick(view);
        }
    }
}
