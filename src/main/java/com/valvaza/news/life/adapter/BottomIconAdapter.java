package com.valvaza.news.life.adapter;

import android.content.Context;

/**
 * The special-function icons below the entrance rows.
 */
public class BottomIconAdapter extends TopIconAdapter {

    public BottomIconAdapter(Context context) {
        super(context);
    }
}
