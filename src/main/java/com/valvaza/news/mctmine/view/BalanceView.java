/*
 * Screen contract on top of BaseView for showing a MediaBalanceBean account balance or hiding it.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.MediaBalanceBean;

public interface BalanceView extends BaseView{

    /**
     * 显示账户余额
     * @param mediaBalanceBean
     */
    void showBalance(MediaBalanceBean mediaBalanceBean);

    /**
     * 隐藏账户余额
     */
    void hideBalance();
}
