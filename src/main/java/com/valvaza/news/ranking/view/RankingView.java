/*
 * Screen contract for rankings: one call per ranking list, plus showError for failed or rejected
 * loads.
 */
package com.valvaza.news.ranking.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctranking.bean.RankingBean;

import java.util.List;

public interface RankingView extends BaseView {

    void showHotRanking(List<RankingBean> list);

    void showShareRanking(List<RankingBean> list);

    void showError();
}
