package com.valvaza.news.welcome.view;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

/**
 * 启动页面回调接口
 */

public interface SplashView extends BaseView {

  /**
   * 展示闪屏页数据
   *
   * @param response 闪屏页数据
   */
  void showWelcomeData(BaseBean<WelcomeBean> response);

  /**
   * 隐藏加载框
   */
  void hideLoading();
}
