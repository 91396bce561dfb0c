/*
 * Shows life-category search results for one keyword in a paged list and reports which rows were
 * displayed. loadData fetches page 1 and onLoadMoreRequested fetches further pages through
 * SearchLifePresenter, which calls back showLoading, showError and showLifeResults. The click,
 * author header, retry and scroll listeners are attached in onViewReady and share the adapter and
 * pendingCommentPosition fields with this fragment. Exposure reports are attempted after each
 * result batch, when scrolling settles and when visibility turns off; each covers the positions
 * the RangeTracker returns.
 */
package com.valvaza.news.mctsearch.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.events.IndexPairEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctnews.list.behaviour.NewsShowListBehaviour;
import com.valvaza.news.mctsearch.entity.SearchLifeResult;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctutils.RangeTracker;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.search.adapter.SearchLifeResultAdapter;
import com.valvaza.news.search.presenter.SearchLifePresenter;
import com.valvaza.news.search.view.SearchLifeView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchLifeResultFragment extends BaseMvpFragment<SearchLifePresenter> implements SearchLifeView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_search_result) RecyclerView mRvSearchResult;

    SearchLifeResultAdapter adapter;
    /**
     * Holds the row last opened from the list. It is 0 until a tap sets it, and onRefreshComment
     * writes the new count to that row.
     */
    int pendingCommentPosition;

    /**
     * The tracker is created on the first report and then kept, so its state carries over between
     * reports for the life of this fragment.
     */
    protected RangeTracker exposureHelper;

    private String keyword;
    /**
     * Defaults to 1 when the argument is absent, and is passed through to every presenter request.
     */
    private int type;

    @Override
    public void showLoading(int page) {
        // Only the first page switches to the loading state; load-more requests leave the list in
        // place.
        if (page == 1)
            stateView.showLoading();
    }

    @Override
    public void initData() {
        keyword = getArguments().getString("keyword");
        type = getArguments().getInt("type", 1);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new SearchLifeResultAdapter(activity);
        // The font size preference defaults to 1 when it was never stored.
        adapter.setTextStyle(SharedPrefUtils.getNoClearInt(getContext(), "font_size", 1));
        adapter.setLoadMoreView(new LoadMoreView2());
        mRvSearchResult.setLayoutManager(new GridLayoutManager(activity, 1));
        mRvSearchResult.setAdapter(adapter);
    }

    @Override
    public void showError(int page) {
        // A page 1 failure shows the retry view and a page 3 (load-more) failure marks the footer
        // failed; other page values are ignored.
        if (page == 1) {
            stateView.showRetry();
        } else if (page == 3) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }


    @Override
    public void onLoadMoreRequested() {
        // A presenter is created here if none exists yet.
        if (presenter == null) {
            presenter = new SearchLifePresenter(this);
        }
        // The adapter's search type serves as the page counter: this request asks for the next
        // value, and showLifeResults advances the counter after a page 3 result. For example, a
        // counter of 1 requests page 2; after success the counter becomes 2, so the next request
        // asks for page 3.
        presenter.loadLifeNews(3, keyword, adapter.getSearchType() + 1, type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // Rebinds every row so each redraws under the new network state.
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshComment(IndexPairEvent event) {
        // The update runs only when the adapter has a non-null item at the recorded row; the
        // event's first value becomes that item's leave message count.
        if (pendingCommentPosition >= 0 && adapter.getItem(pendingCommentPosition) != null) {
            adapter.getItem(pendingCommentPosition).setLeaveMessageCount(event.getFirst());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The adapter must already exist here, so initView has to have run before this.
        adapter.setOnLoadMoreListener(this, mRvSearchResult);
        adapter.setOnItemClickListener(new LifeItemClickListener(this));
        adapter.setOnItemChildClickListener(new AuthorHeaderClickListener(this));
        stateView.setOnRetryClickListener(new RetryClickListener(this));
        mRvSearchResult.addOnScrollListener(new ExposureScrollListener(this));
    }

    @Override
    protected void loadData() {
        presenter.loadLifeNews(1, keyword,  1, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected SearchLifePresenter resetState() {
        return new SearchLifePresenter(this);
    }

    @Override
    public void showLifeResults(int page, SearchLifeResult result) {
        // The analysis terms plus the raw keyword are joined with pipes into the keyword string
        // given to the adapter. For example, terms [a, b] with keyword ab give a|b|ab. Note that
        // the keyword is appended to the result's own list.
        List<String> stringList = result.getAnalysisList();
        if (stringList.size() == 0) {
            adapter.setKeyword(keyword);
        } else {
            stringList.add(keyword);
            adapter.setKeyword(TextUtils.join("|", stringList));
        }
        if (result.getData_list() != null) {
            adapter.addData(result.getData_list());
        }
        // Page 1 chooses between the empty and content views; page 3 completes the load-more
        // footer and advances the page counter.
        if (page == 1) {
            if (result.getData_list() == null || result.getData_list().isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.showContent();
            }
        } else if (page == 3) {
            adapter.loadMoreComplete();
            adapter.setSearchType(adapter.getSearchType() + 1);
        }
        // An empty or missing batch on any page stops further load-more requests.
        if (result.getData_list() == null || result.getData_list().size() == 0) {
            adapter.loadMoreEnd();
        }
        // Reports the rows visible after the new data has been added.
        this.reportVisibleExposure();
    }

    @Override
    public void onVisibleChanged(boolean visible) {
        super.onVisibleChanged(visible);
        // The new visibility is passed straight through, so a report is attempted only when the
        // page becomes hidden.
        this.reportExposure(visible);
    }

    /**
     * 上报当前可见条目的曝光
     */
    final void reportVisibleExposure() {
        // This always passes false, so scroll-idle and newly arrived results reach the reporting
        // branch.
        this.reportExposure(false);
    }

    /**
     * 上报列表曝光
     */
    private void reportExposure(boolean visible) {
        // Nothing is reported while the adapter is not yet built or the list is empty.
        if (!visible && adapter != null && adapter.getData().size() > 0) {
            if (exposureHelper == null) {
                exposureHelper = new RangeTracker();
            }

            // The GridLayoutManager set in initView is a LinearLayoutManager subclass, so this
            // cast holds.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRvSearchResult.getLayoutManager();
            // A value of -1 means no row is laid out at the moment; nothing is reported then.
            if (layoutManager.findFirstVisibleItemPosition() == -1 || layoutManager.findLastVisibleItemPosition() == -1)
                return;

            List<Integer> newInRange = exposureHelper.nextRange(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
            if (!newInRange.isEmpty()) {
                // The ids at those positions are posted as a search-page display behaviour along
                // with the keyword and the life label.
                String indexes = adapter.getIdsAt(newInRange);
                NewsShowListBehaviour newsShowListBehaviour = new NewsShowListBehaviour(indexes, -1);
                newsShowListBehaviour.setIs_search_page(true);
                newsShowListBehaviour.setSearch_word(keyword);
                newsShowListBehaviour.setSearch_type("生活");
                newsShowListBehaviour.postBehaviour(activity);
            }
        }
    }

    /**
     * If the type argument is absent, initData falls back to 1; SearchAllResultFragment passes 1.
     */
    public static SearchLifeResultFragment newInstance(int type, String keyword) {
        SearchLifeResultFragment instance = new SearchLifeResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keyword", keyword);
        instance.setArguments(bundle);
        return instance;
    }
}
