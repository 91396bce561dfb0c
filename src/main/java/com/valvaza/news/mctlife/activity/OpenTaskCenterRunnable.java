/*
 * Opens the task center, posts a task update event, and then finishes this activity. Back from the
 * task center therefore does not return to this page.
 */
package com.valvaza.news.mctlife.activity;

import android.content.Intent;

import com.valvaza.news.event.TaskUpdateEvent;
import com.valvaza.news.mctTask.activity.TaskCenterActivity;

class OpenTaskCenterRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    OpenTaskCenterRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        this.outer.activity.startActivity(new Intent(this.outer.activity, TaskCenterActivity.class));
        TaskUpdateEvent.postUpdate();
        this.outer.activity.finish();
    }
}
