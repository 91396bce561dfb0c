/*
 * Shows one category of news search results for a keyword in a paged list, reports displayed rows
 * and refreshes counts when the user returns. type selects both the category requested from
 * SearchResultPresenter and the label used in click and exposure reports. Page 1 comes from
 * loadData and further pages from onLoadMoreRequested, with the page number held by the adapter.
 * Event bus handlers switch the image mode when the network changes and update the review count of
 * the row last tapped, whose position ResultItemClickListener stores in pendingPosition.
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
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctnews.list.behaviour.NewsShowListBehaviour;
import com.valvaza.news.mctsearch.entity.SearchResult;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctutils.RangeTracker;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.search.adapter.SearchChannelAdapter;
import com.valvaza.news.search.presenter.SearchResultPresenter;
import com.valvaza.news.search.view.SearchResultView;
import com.valvaza.news.event7.ProgressEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends BaseMvpFragment<SearchResultPresenter> implements SearchResultView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_search_result) RecyclerView mRvSearchResult;

    SearchChannelAdapter adapter;
    /**
     * Holds the row last tapped. It starts at 0; ResultItemClickListener sets it and
     * onRefreshVideoListCommentCount reads it.
     */
    int pendingPosition;

    /**
     * The tracker is created on the first report and then kept, so its state carries over between
     * reports.
     */
    protected RangeTracker exposureHelper;

    private String keyword;
    /**
     * The category comes from the arguments and defaults to 1. It selects both the request type
     * and the label returned by getSearchTypeName.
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
        adapter = new SearchChannelAdapter();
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
        // A presenter is created if needed, then the adapter's current page is requested; this
        // fragment never changes that page value itself.
        if (presenter == null) {
            presenter = new SearchResultPresenter(this);
        }
        presenter.loadSearchResults(3, keyword, adapter.getPage(), type);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // On Wi-Fi the mode is always 3; otherwise the stored not_wifi_image_mode preference is
        // used, falling back to 3.
        int imageMode;
        if (event.isWifi()) {
            imageMode = 3;
        } else {
            imageMode = SharedPrefUtils.getNoClearInt(activity, "not_wifi_image_mode", 3);
        }
        adapter.setImageMode(imageMode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVideoListCommentCount(ProgressEvent event) {
        // Only the recorded row is changed, and only when its news id equals the event's
        // getTimestamp value; getPosition supplies the new review count.
        if (pendingPosition >= 0 && adapter.getItem(pendingPosition) != null
                && adapter.getItem(pendingPosition).getNews_id() == event.getTimestamp()) {
            adapter.getItem(pendingPosition).setReview_count(event.getPosition());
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
        adapter.setOnLoadMoreListener(this, mRvSearchResult);
        adapter.setOnItemClickListener(new ResultItemClickListener(this));
        stateView.setOnRetryClickListener(new RetryClickListener2(this));
        mRvSearchResult.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    @Override
    protected void loadData() {
        // A presenter is built if none exists yet, then page 1 of this category is requested.
        if (presenter == null) {
            presenter = new SearchResultPresenter(this);
        }
        presenter.loadSearchResults(1, keyword, 1, type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected SearchResultPresenter resetState() {
        return new SearchResultPresenter(this);
    }

    @Override
    public void showSearchResults(int page, SearchResult result) {
        // The analysis terms plus the raw keyword are joined with pipes, so terms [a, b] with
        // keyword ab give a|b|ab; the keyword is appended to the result's own list.
        List<String> stringList = result.getAnalysisList();
        if (stringList.size() == 0) {
            adapter.setKeyword(keyword);
        } else {
            stringList.add(keyword);
            adapter.setKeyword(TextUtils.join("|", stringList));
        }
        if (result.getData_list() != null) {
            // loadResult receives the whole result object, not just its data list.
            adapter.loadResult(result);
        }
        // Page 1 chooses between the empty and content views; page 3 only completes the footer,
        // because the adapter keeps its own page value.
        if (page == 1) {
            if (result.getData_list() == null || result.getData_list().isEmpty()) {
                stateView.showEmpty();
            } else {
                stateView.showContent();
            }
        } else if (page == 3) {
            adapter.loadMoreComplete();
        }
        // An empty or missing batch on any page stops further load-more requests.
        if (result.getData_list() == null || result.getData_list().size() == 0) {
            adapter.loadMoreEnd();
        }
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
            // cast holds; -1 below means no row is laid out.
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRvSearchResult.getLayoutManager();
            if (layoutManager.findFirstVisibleItemPosition() == -1 || layoutManager.findLastVisibleItemPosition() == -1)
                return;

            List<Integer> newInRange = exposureHelper.nextRange(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition());
            if (!newInRange.isEmpty()) {
                // The ids at those positions are reported with the category number and its label;
                // for example, type 3 is sent with the label from case 3 of getSearchTypeName.
                String indexes = adapter.getNewsIds(newInRange);
                NewsShowListBehaviour newsShowListBehaviour = new NewsShowListBehaviour(indexes, -1);
                newsShowListBehaviour.setSearchTypeMoudleType(type);
                newsShowListBehaviour.setIs_search_page(true);
                newsShowListBehaviour.setSearch_word(keyword);
                newsShowListBehaviour.setSearch_type(this.getSearchTypeName());
                newsShowListBehaviour.postBehaviour(activity);
            }
        }
    }

    /**
     * Maps type to the label used in click and exposure reports. Types 1, 2, 3, 4 and 8 each have
     * a label, and any other value gives an empty string.
     */
    final String getSearchTypeName() {
        String search_type = "";
        switch (type) {
            case 1:
                search_type = "综合";
                break;
            case 2:
                search_type = "图片";
                break;
            case 3:
                search_type = "视频";
                break;
            case 4:
                search_type = "生活";
                break;
            case 8:
                search_type = "小视频";
                break;
        }
        return search_type;
    }

    /**
     * SearchAllResultFragment creates the tabs for types 1, 2 and 3 through this method.
     */
    public static SearchResultFragment newInstance(int type, String keyword) {
        SearchResultFragment instance = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keyword", keyword);
        instance.setArguments(bundle);
        return instance;
    }
}
