/*
 * On click, builds a confirmation popup that asks whether to cancel the upload, offering a cancel
 * label and a confirm label, and shows it. Each option gets its own listener, and both listeners
 * receive this listener and the popup.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class CancelUploadClickListener implements View.OnClickListener {
    final AddEditVideoActivity activity;

    CancelUploadClickListener(AddEditVideoActivity addEditVideoActivity) {
        this.activity = addEditVideoActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ReleaseExitPopup releaseExitPopup = new ReleaseExitPopup(view.getContext());
        // The description and both labels come from the activity's string resources, so they
        // follow its current locale.
        releaseExitPopup.setTexts(this.activity.getString(R.string.cancel_upload_desc), this.activity.getString(R.string.cancel), this.activity.getString(R.string.confirm));
        releaseExitPopup.setOnLeftOptionClickListener(new DialogLeftOptionListener(this, releaseExitPopup));
        releaseExitPopup.setOnRightOptionClickListener(new DialogRightOptionListener(this, releaseExitPopup));
        releaseExitPopup.show();
    }
}
