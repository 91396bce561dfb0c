/*
 * Opens a share dialog for the current hot event when clicked.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;

import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;

class HotEventDetailShareClickListener implements View.OnClickListener {
	final HotEventDetailActivity activity;

	HotEventDetailShareClickListener(HotEventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The share content is built from the event's share title, description, share picture and
		// link, in that order.
		ShareRequestBean shareRequestBean = new ShareRequestBean(activity.dataBean.getShare_title(),
				activity.dataBean.getDescription(), activity.dataBean.getShare_pic_url(),
				activity.dataBean.getLink());
		// Share completion is ignored, through a callback that does nothing.
		ShareDialog shareDialog = new ShareDialog(activity, 0L, shareRequestBean, new ShareDialogEmptyCallback(this));
		shareDialog.show();

	}
}
