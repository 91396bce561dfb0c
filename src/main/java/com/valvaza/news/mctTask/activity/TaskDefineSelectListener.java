/*
 * Adapter item callback with the same routing: a clicked define-list entry goes to
 * handleTaskAction, paired with its id. The activity does the actual task handling.
 */
package com.valvaza.news.mctTask.activity;

import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.task.adapter.TaskDetailAdapter;

class TaskDefineSelectListener implements TaskDetailAdapter.OnItemChildClickListener {
    final TaskCenterActivity activity;

    TaskDefineSelectListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(TaskInfoEntity.DefineListBean defineListBean) {
        activity.handleTaskAction(defineListBean.getId(), defineListBean);
    }
}
