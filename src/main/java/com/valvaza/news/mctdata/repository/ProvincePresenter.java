/*
 * Requests the province list from the release API and subscribes a ProvinceCallback that holds
 * this presenter, so the result or an error reaches the ProvinceView.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdata.view.ProvinceView;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 省份Presenter
 */
public class ProvincePresenter extends BasePresenter<ProvinceView> {

    public ProvincePresenter(ProvinceView view) {
        super(view);
    }

    /**
     * 加载省
     */
    public void loadProvinces() {
        // Each call starts a new request with a new callback, and takes no parameters.
        Observable<BaseBean<List<ProvinceEntity>>> observable = RetrofitManager.getInstance()
                .getReleaseApi().getProvinceList();
        subscribe(observable, new ProvinceCallback(this));
    }

}
