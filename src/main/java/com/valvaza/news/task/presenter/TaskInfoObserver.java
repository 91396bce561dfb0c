package com.valvaza.news.task.presenter;

import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;

/**
 * State 1 with a result shows the task center; anything else shows the retry state.
 */
class TaskInfoObserver extends BaseObserver<BaseBean<TaskInfoEntity>> {
    final TaskPresenter presenter;

    TaskInfoObserver(TaskPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<TaskInfoEntity> bean) {
        if (presenter.view == null) return;
        if (bean.getState() == 1 && bean.getResult() != null) {
            presenter.view.showTaskInfo(bean.getResult());
        } else {
            presenter.view.showTaskError();
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (presenter.view != null) presenter.view.showTaskError();
    }
}
