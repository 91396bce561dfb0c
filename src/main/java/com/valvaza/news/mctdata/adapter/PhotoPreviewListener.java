/*
 * Opens a full-screen gallery of all current photos starting at the tapped one, with saving
 * hidden, and fades between the screens.
 */
package com.valvaza.news.mctdata.adapter;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctnews.detail.activity.NewsDetailGalleryActivity;

class PhotoPreviewListener implements View.OnClickListener {

    final PhotoAdapter owner;
    final int position;

    PhotoPreviewListener(PhotoAdapter photoAdapter, int position) {
        owner = photoAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        // toArray fills the presized array with the current paths, so the gallery gets its own
        // array; later edits to photos do not reach it.
        String urls[] = new String[owner.photos.size()];
        String splits[] = owner.photos.toArray(urls);


        Intent intent = new Intent(owner.activity, NewsDetailGalleryActivity.class);
        intent.putExtra("image_array", splits);
        intent.putExtra("index", position);
        intent.putExtra("save_visible", false);


        owner.activity.startActivity(intent);
        owner.activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
