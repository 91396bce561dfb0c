/*
 * View contract for the welcome screen. The presenter reports a URL, the splash data, an empty
 * result, a plain message or a failure message through it.
 */
package com.valvaza.news.welcome.view;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

/**
 * 启动页面视图回调接口
 */

public interface WelcomeView extends BaseView {

  void showUrl(String url);

  /**
   * 显示闪屏页信息
   *
   * @param response 闪屏页信息
   */
  void showWelcome(BaseBean<WelcomeBean> response);

  /**
   * 显示空数据
   */
  void showEmpty();

  void showMessage(String msg);

  /**
   * 展示错误信息
   *
   * @param msg 展示错误信息
   */
  void showFailure(String msg);
}
