/*
 * Share callback that does nothing when sharing finishes; it only keeps a reference to the click
 * listener that created it.
 */
package com.valvaza.news.mcthotevent.activity;

import com.valvaza.news.mctshare.widget.ShareDialog;

class ShareDialogEmptyCallback implements ShareDialog.ShareCallback {
	final HotEventDetailShareClickListener owner;

	ShareDialogEmptyCallback(HotEventDetailShareClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onShareFinished() {

	}
}
