/*
 * Callback passed to DownloadImageConfigUtils.setIconClick by TaskCenterClickListener; when
 * invoked it starts TaskCenterActivity.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.Activity;
import android.content.Intent;

import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;

class TaskCenterIconClickListener implements DownloadImageConfigUtils.ConfigIconClickListener {

    final TaskCenterClickListener owner;

    TaskCenterIconClickListener(TaskCenterClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfigIconClick(Activity activity) {
        // Starts from the fragment context reached through owner, not from the activity passed in.
        owner.mineFragment.getContext().startActivity(new Intent(owner.mineFragment.getContext(), TaskCenterActivity.class));
    }
}
