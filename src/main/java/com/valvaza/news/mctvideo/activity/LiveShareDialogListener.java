/*
 * Share dialog callback for the live detail activity. onShareFinished has an empty body, so
 * finishing a share triggers nothing here.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctshare.widget.ShareDialog;

class LiveShareDialogListener implements ShareDialog.ShareCallback {
    final VideoLiveDetailActivity activity;

    LiveShareDialogListener(VideoLiveDetailActivity activity) { this.activity = activity; }

    @Override
    public void onShareFinished() { }

}
