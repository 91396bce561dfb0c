/*
 * Presenter for a works detail screen: loadWorksDetail requests one item by life id and source
 * type and passes it to submit with WorksDetailSubscriber, which either shows the detail or calls
 * the detail loading state.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.model.WorksDetailBean;
import com.valvaza.news.mctmine.view.WorksDetailView;

import io.reactivex.Observable;

public class WorksDetailPresenter extends BasePresenter<WorksDetailView> {

    public WorksDetailPresenter(WorksDetailView view) {
        super(view);
    }

    public void loadWorksDetail(long lifeId, int sourceType) {
        Observable<BaseBean<WorksDetailBean>> observable = RetrofitManager.getInstance().getMineJavaApi().getWorksDetail(lifeId, sourceType);
        submit(observable, new WorksDetailSubscriber(this));
    }

}
