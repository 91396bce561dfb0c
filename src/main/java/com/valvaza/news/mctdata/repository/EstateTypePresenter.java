/*
 * Starts three list requests against the release API and pairs each with a callback that holds
 * this presenter, so every result reaches the shared EstateTypeView. loadContentType feeds
 * TypeListCallback, loadEstateType1List feeds EstateType1Callback and loadEstateType2List feeds
 * EstateType2Callback. Each request goes through BasePresenter.subscribe, and each call builds a
 * fresh callback.
 */
package com.valvaza.news.mctdata.repository;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdata.view.EstateTypeView;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;
import com.valvaza.news.mctrelease.entity.TypeEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * 房产类型Presenter
 */
public class EstateTypePresenter extends BasePresenter<EstateTypeView> {

    public EstateTypePresenter(EstateTypeView view) {
        super(view);
    }

    /**
     * 加载内容类型
     *
     * @param type 类型
     */
    public void loadContentType(int type) {
        Observable<BaseBean<List<TypeEntity>>> observable = RetrofitManager.getInstance()
                .getReleaseApi().getContentType(type);
        subscribe(observable, new TypeListCallback(this));
    }

    /**
     * 加载房产类型-2
     */
    public void loadEstateType2List(long pid) {
        // The pid is forwarded unchanged to the API, and no check is made here for zero or
        // negative ids. The same holds for loadEstateType1List.
        Observable<BaseBean<List<EstateParamsResponseEntity>>> observable = RetrofitManager
                .getInstance().getReleaseApi().getEstateType2List(pid);
        subscribe(observable, new EstateType2Callback(this));
    }

    /**
     * 加载房产类型-1
     */
    public void loadEstateType1List(long pid) {
        Observable<BaseBean<List<EstateParamsResponseEntity>>> observable = RetrofitManager
                .getInstance().getReleaseApi().getEstateType1List(pid);
        subscribe(observable, new EstateType1Callback(this));
    }

}
