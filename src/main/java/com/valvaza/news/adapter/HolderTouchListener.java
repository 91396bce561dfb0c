/*
 * Forwards each touch on the view it is attached to into the holder's row view and returns the
 * row's answer, so the row reacts to touches on that inner view.
 */
package com.valvaza.news.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class HolderTouchListener implements View.OnTouchListener {
    final UserDynamicAdapter owner;
	final BaseViewHolder holder;

	HolderTouchListener(UserDynamicAdapter owner, BaseViewHolder holder) {
        this.owner = owner;
		this.holder = holder;
	}

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		return holder.itemView.onTouchEvent(motionEvent);
	}
}
