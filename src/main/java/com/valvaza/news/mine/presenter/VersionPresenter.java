package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.VersionView;

/**
 * 版本更新 Presenter: asks the server for the newest app version.
 */
public class VersionPresenter extends BasePresenter<VersionView> {

    public VersionPresenter(VersionView view) {
        super(view);
    }

    public void checkVersion() {
        subscribe(RetrofitManager.getInstance().getMineApi().getVersion(), new VersionSubscriber(this));
    }
}
