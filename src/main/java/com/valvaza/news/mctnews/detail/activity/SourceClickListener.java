/*
 * Forwards debounced clicks on views bound for NewsDetailSourceActivity to that activity's
 * onClick. ButterKnife's DebouncingOnClickListener drops repeat clicks that arrive before the
 * current one has been handled.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SourceClickListener extends DebouncingOnClickListener {
    /**
     * The generated view binding that created this listener; doClick uses only the activity.
     */
    final NewsDetailSourceActivity_ViewBinding binding;


    final NewsDetailSourceActivity activity;

    SourceClickListener(NewsDetailSourceActivity_ViewBinding newsDetailSourceActivity_ViewBinding, NewsDetailSourceActivity newsDetailSourceActivity) {
        binding = newsDetailSourceActivity_ViewBinding;
        activity = newsDetailSourceActivity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
