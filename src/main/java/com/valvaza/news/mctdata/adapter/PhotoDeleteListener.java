/*
 * Removes the photo at the position captured when its cell was bound and tells the adapter's
 * change listener. It then rebinds every cell so later listeners carry fresh positions.
 */
package com.valvaza.news.mctdata.adapter;

import android.view.View;

class PhotoDeleteListener implements View.OnClickListener {

    final PhotoAdapter owner;
    final int position;

    PhotoDeleteListener(PhotoAdapter photoAdapter, int position) {
        owner = photoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        owner.photos.remove(position);
        if (owner.dataChangeListener != null) {
            owner.dataChangeListener.onDataChanged();
        }
        owner.notifyDataSetChanged();
    }
}
