/*
 * Runnable that opens TaskCenterActivity from the JsBridge's fragment and then posts a task update
 * event.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.content.Intent;

import com.valvaza.news.event.TaskUpdateEvent;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;

class OpenTaskCenterTask implements Runnable {
    private final H5AdFragment.JsBridge h;

    OpenTaskCenterTask(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void run() {
        Intent intent = new Intent(h.fragment.getActivity(), TaskCenterActivity.class);
        h.fragment.startActivity(intent);
        // The update is posted right after the start request, without waiting for the new screen.
        TaskUpdateEvent.postUpdate();
    }
}
