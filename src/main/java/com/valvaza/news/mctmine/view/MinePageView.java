/*
 * Personal-center page contract on top of BaseView, with loading, error and refresh states. Data
 * arrives in three separate calls: a MinePageEntity, a CurrentAmountBean and a list of
 * AdIconEntity.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.AdIconEntity;
import com.valvaza.news.mctmine.model.CurrentAmountBean;
import com.valvaza.news.mctmine.model.MinePageEntity;

import java.util.List;

public interface MinePageView extends BaseView {
    /**
     * 显示个人中心主页-加载中
     */
    void showMinePageLoading();

    /**
     * 隐藏个人中心主页-加载中
     */
    void hideMinePageLoading();

    /**
     * 显示个人中心主页-异常
     */
    void showMinePageError();

    /**
     * 刷新个人中心主页
     */
    void refreshMinePage();
    /**
     * 显示当前账户总额
     * @param account
     */
    void showCurrentAmount(CurrentAmountBean account);
    /**
     * 显示个人中心主页
     * @param minePageEntity
     */
    void showMinePage(MinePageEntity minePageEntity);
    /**
     * 显示个人中心icon
     * @param entities
     */
    void showAdIcons(List<AdIconEntity> entities);
}
