/*
 * Works detail screen contract on top of BaseView: a loading state and the WorksDetailBean to
 * display.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.WorksDetailBean;

public interface WorksDetailView extends BaseView{

    /**
     * 显示作品详情——加载中
     */
    void showWorksDetailLoading();

    /**
     * 显示作品详情
     * @param bean 作品详情实体类
     */
    void showWorksDetail(WorksDetailBean bean);
}
