/*
 * Starts the two ranking requests: each load builds a call from the shared RetrofitManager ranking
 * API and hands it to subscribe with a subscriber that reports the result to the view.
 */
package com.valvaza.news.ranking.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.ranking.view.RankingView;

public class RankingPresenter extends BasePresenter<RankingView> {

    public RankingPresenter(RankingView rankingView) {
        super(rankingView);
    }


    public void loadHotRanking() {
        subscribe(RetrofitManager.getInstance().getRankingApi().getHotRanking(), new HotRankingSubscriber(this));
    }

    public void loadShareRanking() {
        subscribe(RetrofitManager.getInstance().getRankingApi().getShareRanking(), new ShareRankingSubscriber(this));
    }
}
