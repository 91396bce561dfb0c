package com.valvaza.news.life.adapter;

import android.content.Context;

/**
 * Second row of life entrance icons, with the same ad badges as the top row.
 */
public class MidIconAdapter extends TopIconAdapter {

    public MidIconAdapter(Context context) {
        super(context);
    }
}
