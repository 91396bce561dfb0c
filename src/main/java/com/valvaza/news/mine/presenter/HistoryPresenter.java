/*
 * Presenter for the life-history screen. deleteHistory sends a list of strings through submit, and
 * loadLifeHistory fetches one page through load; each hands a subscriber holding this presenter,
 * which calls back into the LifeHistoryView.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.LifeHistoryEntity;
import com.valvaza.news.mctmine.view.LifeHistoryView;

import io.reactivex.Observable;

import java.util.List;

public class HistoryPresenter extends BasePresenter<LifeHistoryView> {

    public HistoryPresenter(LifeHistoryView view) {
        super(view);
    }

    public void deleteHistory(List<String> list) {
        Observable<BaseBean<String>> observable = RetrofitManager.getInstance().getMineJavaApi().deleteHistory(list);
        submit(observable, new HistoryDeleteSubscriber(this));
    }

    public void loadLifeHistory(final int position, int page) {
        // Pages are always requested with a size of 20, and page is passed through unchanged.
        Observable<BaseBean<LifeHistoryEntity>> observable = RetrofitManager.getInstance().getMineJavaApi().getUserLifeHistory(page, 20);
        // The view is told the position before the request runs, and the same position goes to the
        // subscriber so the reply can be matched to it.
        view.setHistoryPage(position);

        load(observable, new LifeHistorySubscriber(this, position));
    }

}
