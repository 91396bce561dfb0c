/*
 * Adapter item callback that passes a clicked define-list entry to the activity's
 * handleTaskAction. The entry's id goes first and the entry itself second.
 */
package com.valvaza.news.mctTask.activity;

import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.task.adapter.TaskDetailAdapter;

class TaskDefineListener implements TaskDetailAdapter.OnItemChildClickListener {
    final TaskCenterActivity activity;

    TaskDefineListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(TaskInfoEntity.DefineListBean defineListBean) {
        activity.handleTaskAction(defineListBean.getId(), defineListBean);
    }
}
