package com.valvaza.news.mctdata.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctrelease.entity.ProvinceEntity;

import java.util.List;

/**
 * View of ProvincePresenter.
 */
public interface ProvinceView extends BaseView {

    void onProvincesLoaded(List<ProvinceEntity> provinceList);

    void showError();
}
