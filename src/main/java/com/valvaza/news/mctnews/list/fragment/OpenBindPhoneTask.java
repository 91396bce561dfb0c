/*
 * Runnable that opens BinDingPhoneActivity, building the intent with the fragment's activity as
 * context.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.content.Intent;

import com.valvaza.news.mctmine.activity.BinDingPhoneActivity;

class OpenBindPhoneTask implements Runnable {
    private final H5AdFragment.JsBridge h;

    OpenBindPhoneTask(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void run() {
        Intent intent = new Intent(h.fragment.getActivity(), BinDingPhoneActivity.class);
        // The start goes through the fragment, so the fragment must still be attached when this
        // runs.
        h.fragment.startActivity(intent);
    }
}
