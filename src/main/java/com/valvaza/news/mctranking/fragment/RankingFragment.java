/*
 * Shows a single ranking list in a RecyclerView, choosing hot or share by the position argument.
 * loadData checks the network, shows loading, and asks the presenter for the list. The presenter
 * answers through showHotRanking, showShareRanking or showError, which switch the state view
 * between content, empty and retry. Tapping retry or the empty view calls loadData again. A
 * read-more bar appears for short lists, and ReadMoreScrollListener shows it at the bottom of the
 * list unless readMoreShown has pinned it.
 */
package com.valvaza.news.mctranking.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctranking.bean.RankingBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.ranking.adapter.RankingAdapter;
import com.valvaza.news.ranking.presenter.RankingPresenter;
import com.valvaza.news.ranking.view.RankingView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 热门排行
 */
public class RankingFragment extends BaseMvpFragment<RankingPresenter> implements RankingView {
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.rlParent) RelativeLayout rlParent;
    @BindView(R.id.llReadMore) LinearLayout llReadMore;
    @BindView(R.id.tvReadMore) TextView tvReadMore;
    RankingAdapter adapter;
    /**
     * This starts empty and is handed to the adapter in initView; fetched data reaches the adapter
     * through setRankingData.
     */
    private List<RankingBean> rankingList = new ArrayList<>();
    private int position;
    /**
     * This becomes true only when a result holds exactly 4 items; from then on
     * ReadMoreScrollListener stops hiding or showing the bar.
     */
    boolean readMoreShown;

    /**
     * The position goes into the arguments Bundle so it survives fragment re-creation; initView
     * reads it back.
     */
    public static RankingFragment newInstance(int position){
        RankingFragment fragment = new RankingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ranking;
    }

    @Override
    protected void loadData() {
        // Without a network no request is made; the user gets a toast and the retry view instead.
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            requestRanking();
        } else {
            AppUtils.showToastStringRes(R.string.net_error);
            stateView.showRetry();
        }
    }

    /**
     * Builds the presenter with this fragment as its view, so results come back through the
     * RankingView methods below.
     */
    @Override
    protected RankingPresenter resetState() {
        return new RankingPresenter(this);
    }

    @Override
    public void initView(View view) {
        // getArguments is only set by newInstance, so a fragment created any other way fails here.
        position = getArguments().getInt("position");
        adapter = new RankingAdapter(rankingList, position);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public View getStateViewTarget() {
        return rlParent;
    }

    @Override
    public void onViewReady() {
        // This needs the adapter created in initView, so initView must run first.
        stateView.setOnRetryClickListener(new StateRetryListener(this));
        tvReadMore.setOnClickListener(new CloseClickListener(this));
        adapter.setOnItemClickListener(new RankingItemClickListener(this));
        recyclerView.addOnScrollListener(new ReadMoreScrollListener(this));
    }

    private void showEmptyState() {
        stateView.showEmpty().setOnClickListener(new ReloadClickListener(this));
    }

    @Override
    public void showHotRanking(List<RankingBean> list) {
        // Example: with 2 items the bar is shown but not pinned. With 4 items it is shown and
        // pinned through readMoreShown. With 5 or more, only scrolling decides.
        if (list!=null && !list.isEmpty()){
            stateView.showContent();
            showReadMoreIfShort(list);
            adapter.setRankingData(list);
            if (list.size() == 4) {
                readMoreShown = true;
                llReadMore.setVisibility(View.VISIBLE);
            }
        } else {
            // A null or empty result shows the empty view, which reloads when tapped.
            showEmptyState();
        }
    }

    private void showReadMoreIfShort(List<RankingBean> list) {
        if (list.size() <= 3) {
            llReadMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showShareRanking(List<RankingBean> list) {
        // This uses the same display rules as showHotRanking; changes to one should be made to the
        // other.
        if (list!=null && !list.isEmpty()){
            stateView.showContent();
            showReadMoreIfShort(list);
            adapter.setRankingData(list);
            if (list.size() == 4) {
                readMoreShown = true;
                llReadMore.setVisibility(View.VISIBLE);
            }
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showError() {
        AppUtils.showToastStringRes(R.string.net_error);
        stateView.showRetry();
    }

    private void requestRanking() {
        stateView.showLoading();
        // Any position other than 1 or 2 leaves the loading view up with no request sent.
        if (position == 1) {
            presenter.loadHotRanking();
        } else if (position == 2) {
            presenter.loadShareRanking();
        }
    }

    /**
     * The list counts as at the bottom when the visible extent plus the scroll offset reaches the
     * full range. For example, extent 600 plus offset 400 against range 1000 gives true. A null
     * view returns false.
     */
    boolean isAtBottom(RecyclerView view) {return view != null && view.computeVerticalScrollExtent() + view.computeVerticalScrollOffset() >= view.computeVerticalScrollRange();}
}
