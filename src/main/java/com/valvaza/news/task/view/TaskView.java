package com.valvaza.news.task.view;

import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.mctbase.BaseView;

/**
 * Task center screen as TaskPresenter sees it.
 */
public interface TaskView extends BaseView {
    void showTaskInfo(TaskInfoEntity taskInfo);

    void showTaskError();

    void showSignSuccess(int coin);
}
