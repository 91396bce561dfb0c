/*
 * Contract for a welcome screen: it receives the welcome response bean and then signals
 * completion.
 */
package com.valvaza.news.newsdetail.view;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;

public interface WelcomeView extends BaseView {

    void showWelcome(BaseBean<WelcomeBean> bean);

    void onWelcomeFinished();
}
