package com.valvaza.news.mctdata.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctrelease.entity.EstateParamsResponseEntity;
import com.valvaza.news.mctrelease.entity.TypeEntity;

import java.util.List;

/**
 * View of EstateTypePresenter.
 */
public interface EstateTypeView extends BaseView {

    void showTypes(List<TypeEntity> types);

    void showEstateType1(List<EstateParamsResponseEntity> types);

    void showEstateType2(List<EstateParamsResponseEntity> styles);

    void onLoadError();
}
