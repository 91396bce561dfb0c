/*
 * Shows the user's works in a paged RecyclerView with pull-to-refresh, as the view side of an MVP
 * pair with WorksPresenter. loadData and onLoadMoreRequested ask the presenter for pages keyed by
 * the last row's approve time. The presenter answers through the WorksView callbacks, which fill
 * the adapter, end paging, or show the empty and retry states. showOptionMenu opens a
 * WorksManagerPopup whose options depend on the row's approve status. selectedPosition and
 * selectedId hold the row the popup acts on and are reset after a refresh or a removal.
 */
package com.valvaza.news.mctmine.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.refreshlayout.BGANewsRefreshHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctmine.model.WorksEntity;
import com.valvaza.news.mctmine.widget.WorksManagerPopup;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mine.adapter.WorksAdapter;
import com.valvaza.news.mine.presenter.WorksPresenter;
import com.valvaza.news.mctmine.view.WorksView;

import java.util.List;

public class WorksFragment extends BaseMvpFragment<WorksPresenter> implements WorksView,
        BaseQuickAdapter.RequestLoadMoreListener, BGARefreshLayout.BGARefreshLayoutDelegate{

    @BindView(R.id.recycler_works) RecyclerView recyclerWorks;
    @BindView(R.id.refresh_layout) BGARefreshLayout refreshLayout;
    WorksAdapter adapter;
    private LinearLayoutManager layoutManager;
    private BGANewsRefreshHolder refreshHolder;
    private WorksManagerPopup optionDialog;
    /**
     * Row index the popup acts on; -1 after a refresh or removal means no row.
     */
    int selectedPosition;
    /**
     * Id of that row's item, or 0 when no row is selected or the item could not be read.
     */
    int selectedId;

    public static WorksFragment newInstance() {
        return new WorksFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_works;
    }

    @Override
    protected WorksPresenter resetState() {
        return new WorksPresenter(this);
    }

    @Override
    public void showWorksList(List<WorksEntity.ListBean> worksList) {
        // Content is shown and the load-more footer stopped before the null check, so even a null
        // page leaves the list visible and load-more idle.
        stateView.showContent();
        adapter.loadMoreComplete();
        if (worksList == null) {
            return;
        }
        // An empty adapter means this result is the first page, which replaces the data; later
        // pages are appended.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            // A page of fewer than 15 items is taken as the last. A first page of 9 fills the list
            // and ends paging; a page of exactly 15 keeps load-more active.
            if (worksList.size() == 0) {
                stateView.showEmpty();
            } else if (worksList.size() < 15) {
                adapter.setNewData(worksList);
                adapter.loadMoreEnd();
            } else {
                adapter.setNewData(worksList);
            }
        } else {
            // On later pages, an empty page only ends paging, while a short page ends paging and
            // is still appended.
            if (worksList.size() == 0) {
                adapter.loadMoreEnd();
            } else if (worksList.size() < 15) {
                adapter.loadMoreEnd();
                adapter.addData(worksList);
            } else {
                adapter.addData(worksList);
            }
        }
    }

    @Override
    public void showWorksEmpty() {

    }

    @Override
    public void showWorksError() {

    }

    @Override
    public void hideWorksLoading() {
        // Stops the refresh animation. With no rows, it shows the full-screen retry view; with
        // rows, it marks the load-more footer as failed.
        refreshLayout.endRefreshing();
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            View view = stateView.showRetry();
            // A new WorksReloadClickListener is attached to the returned retry view on each call.
            view.setOnClickListener(new WorksReloadClickListener(this));
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void refreshWorks() {
        // Clears the selection, so a later popup action cannot act on a row from before the
        // refresh.
        selectedId = 0;
        selectedPosition = -1;
        refreshLayout.show();
        refreshLayout.endRefreshing();
    }

    @Override
    public void showWorksTotal(int position) {
        selectedId = 0;
        selectedPosition = -1;
        // Removes the row by index from the adapter's backing list and redraws everything. The
        // position must still be valid, since no bounds check is made. The empty state appears
        // when no rows remain.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.getData().size() <= 0) {
            stateView.showEmpty();
        }
    }

    @Override
    public void showWorksPage(int position) {
        WorksEntity.ListBean selectBean = adapter.getData().get(position);
        // Approve status 1 is set on the row in place, then the list is redrawn.
        selectBean.setIsApprove(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setWorksStatus(int position) {
        WorksEntity.ListBean selectBean = adapter.getData().get(position);
        // Same as above, but with approve status 3.
        selectBean.setIsApprove(3);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void finishWorksLoad() {

    }

    @Override
    public void initData() {
        // onViewReady uses this adapter to attach its click listeners, so it depends on initData
        // having run first.
        adapter = new WorksAdapter();
        recyclerWorks.setAdapter(adapter);
        adapter.setLoadMoreView(new LoadMoreView2());
        // Load more is tied to recyclerWorks and reports back through onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerWorks);
    }

    @Override
    public void initView(View view) {
        // Makes this fragment the refresh delegate and installs a header carrying the works pull,
        // release and refreshing texts.
        refreshLayout.setDelegate(this);
        refreshHolder = new BGANewsRefreshHolder(getActivity(), true);
        refreshHolder.setRefreshViewBackgroundColorRes(R.color.refresh_head_bg);
        refreshHolder.setPullDownRefreshText(AppUtils.getResString(R.string.works_drop));
        refreshHolder.setReleaseRefreshText(AppUtils.getResString(R.string.works_release));
        refreshHolder.setRefreshingText(AppUtils.getResString(R.string.works_refreshing));
        refreshLayout.setRefreshViewHolder(refreshHolder);
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerWorks.setLayoutManager(layoutManager);
    }

    @Override
    public void appendWorks(List<WorksEntity.ListBean> worksList) {
        // A non-empty list replaces all rows; a null or empty list leaves the rows alone. In both
        // cases the refresh layout is shown and its refresh ended.
        if (worksList != null && worksList.size() != 0) {
            refreshLayout.show();
            refreshLayout.endRefreshing();
            adapter.setNewData(worksList);
        } else {
            refreshLayout.show();
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public void onViewReady() {
        adapter.setOnItemChildClickListener(new WorksItemChildClickListener(this));
        adapter.setOnItemClickListener(new WorksItemClickListener(this));
        recyclerWorks.addOnScrollListener(new WorksFragmentScrollListener(this));
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false means the refresh layout never runs its own load-more; paging goes
        // through the adapter's onLoadMoreRequested instead.
        return false;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // With no network, the presenter is not called, and a refresh in progress is ended at once
        // so the header does not keep spinning.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            presenter.loadAllWorks();
        } else if (refreshLayout.getCurrentRefreshStatus() == BGARefreshLayout.RefreshStatus.REFRESHING){
            refreshLayout.endRefreshing();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The cursor is the last row's approve time as a string, and a time of 0 becomes an empty
        // string. For example, a last row with approve time 1500 sends "1500". With no rows, the
        // index falls back to 0.
        String approveTime = "";
        if (adapter != null) {
            int size = adapter.getData().size();
            int index = size > 0 ? size - 1 : 0;
            WorksEntity.ListBean bean = adapter.getItem(index);
            approveTime = bean.getApproveTime() != 0? String.valueOf(bean.getApproveTime()): "";
        }
        presenter.loadWorks(approveTime);
    }

    @Override
    protected void loadData() {
        // Shows the loading state and asks for the first page with an empty approve time.
        stateView.showLoading();
        String approveTime = "";
        presenter.loadWorks(approveTime);
    }

    /**
     * 展示操作框
     */
    final void showOptionMenu(int position) {
        // The position is kept even when the item cannot be read; in that case selectedId becomes
        // 0 and the status stays 0.
        selectedPosition = position;
        int status = 0;
        if (adapter != null && adapter.getItem(position) != null) {
            status = adapter.getItem(position).getIsApprove();
            selectedId = adapter.getItem(position).getId();
        } else {
            selectedId = 0;
        }
        // The popup and its WorksItemActionListener are built on first use and reused afterwards.
        if (optionDialog == null) {
            optionDialog = new WorksManagerPopup(getActivity());
            optionDialog.setmOnOptionClickListener(new WorksItemActionListener(this));
        }
        // Each approve status from 0 to 3 picks its matching option layout. Any other status
        // leaves the popup as it was last set.
        switch (status) {
            case 3:
                optionDialog.setOptionVisibility(3);
                break;
            case 2:
                optionDialog.setOptionVisibility(2);
                break;
            case 1:
                optionDialog.setOptionVisibility(1);
                break;
            case 0:
                optionDialog.setOptionVisibility(0);
                break;
        }
        optionDialog.show();
    }
}
