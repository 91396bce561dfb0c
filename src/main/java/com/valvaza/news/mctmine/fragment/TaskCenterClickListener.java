/*
 * Opens the task center. When the fragment's context is an Activity, the launch is handed to
 * DownloadImageConfigUtils.setIconClick with id 9 and a TaskCenterIconClickListener callback.
 * Otherwise TaskCenterActivity starts straight from that context.
 */
package com.valvaza.news.mctmine.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctTask.activity.TaskCenterActivity;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;

class TaskCenterClickListener extends ThrottledClickListener {
    final MineFragment mineFragment;

    TaskCenterClickListener(MineFragment mineFragment) {
        this.mineFragment = mineFragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (mineFragment.getContext() instanceof Activity) {
            // The callback keeps this listener as its owner so it can reach mineFragment later.
            DownloadImageConfigUtils.setIconClick((Activity)mineFragment.getContext(), 9, new TaskCenterIconClickListener(this));
        } else {
            mineFragment.getContext().startActivity(new Intent(mineFragment.getContext(), TaskCenterActivity.class));
        }
    }
}
