/*
 * Callback for the EmpowerView confirm action. When the user confirms, it opens this app's system
 * settings screen through AppUtils, using the activity as the context.
 */
package com.valvaza.news.mctTask.activity;

import com.valvaza.news.mctTask.widget.EmpowerView;
import com.valvaza.news.mctutils.AppUtils;

class TaskWidgetCallback implements EmpowerView.EmpowerListener {
    final TaskCenterActivity activity;

    TaskWidgetCallback(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        AppUtils.openAppSettings(activity);
    }
}
