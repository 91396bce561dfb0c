/*
 * Hands every touch on the attached view to the holder's row view and returns whether the row
 * consumed it, so the row's own touch handling runs.
 */
package com.valvaza.news.channel.adapter;

import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

class TouchForwardListener implements View.OnTouchListener {
    final NewsListAdapter owner;
    final BaseViewHolder holder;

    TouchForwardListener(NewsListAdapter o, BaseViewHolder h) {
        owner = o;
        holder = h;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View view = holder.itemView;
        return view.onTouchEvent(event);
    }

}
