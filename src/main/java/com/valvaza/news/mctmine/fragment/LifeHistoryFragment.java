/*
 * Shows the reading history as a paged list with load-more, and an edit mode where rows can be
 * selected, all selected and deleted. HistoryPresenter calls back into the view methods with a
 * type code: 1 for the first page and 3 for a load-more page, for both results and failures. The
 * adapter's selection limit doubles as the page counter. It is reset to firstPageLimit on page 1
 * and raised by one per load-more page, and each next request asks for that value plus one.
 * EventBus events, received from onStart until onDestroy, reload the list, refresh it or end edit
 * mode.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctmine.model.LifeHistoryEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.adapter.LifeHistoryFavoriteAdapter;
import com.valvaza.news.callbacks.CheckableCallback;
import com.valvaza.news.callbacks.DetailCallback;
import com.valvaza.news.events.ClearEvent;
import com.valvaza.news.events.IndexPairEvent;
import com.valvaza.news.mine.presenter.HistoryPresenter;
import com.valvaza.news.mctmine.view.LifeHistoryView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeHistoryFragment extends BaseMvpFragment<HistoryPresenter> implements LifeHistoryView, BaseQuickAdapter.RequestLoadMoreListener, CheckableCallback {

    @BindView(R.id.recyclerView)
    PowerfulRecyclerView recyclerView;
    @BindView(R.id.tvDelete)
    TextView tvDelete;
    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;
    @BindView(R.id.tv_select_all)
    TextView tv_select_all;

    /**
     * Built in initView; most methods use it without a null check, so they must not run before
     * initView.
     */
    LifeHistoryFavoriteAdapter adapter;
    private DetailCallback listener;
    /**
     * Index of the item whose comment count onRefreshComment updates; a negative value skips that
     * update.
     */
    int position;
    /**
     * Selection limit the adapter starts with. It is saved in initView and restored on every
     * page-1 result so paging starts over.
     */
    private int firstPageLimit;

    public static LifeHistoryFragment newInstance() {
        return new LifeHistoryFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life_history;
    }

    @Override
    public void showHistoryItem(int currentPageIndex, LifeHistoryEntity result) {
        // Page 1 replaces the list or shows the empty state, and page 3 appends; any other code
        // only reaches the end check below.
        if (currentPageIndex == 1) {
            adapter.setSelectionLimit(firstPageLimit);
            if (result.getList().isEmpty()) {
                stateView.showEmpty();
                // The host callback gets showLoading when the list is empty and showError when it
                // has rows.
                if (listener != null) listener.showLoading();
            } else {
                // Replacing the data keeps a reload of page 1 from duplicating rows already shown.
                adapter.setNewData(result.getList());
                stateView.showContent();
                if (listener != null) listener.showError();
            }
        } else if (currentPageIndex == 3) {
            adapter.loadMoreComplete();
            // Example: if the adapter starts at 1, the first load-more asks for 2, and raising the
            // limit here to 2 makes the next request ask for 3.
            adapter.setSelectionLimit(adapter.getSelectionLimit() + 1);
            adapter.addData(result.getList());
            // With select-all on, the appended rows are selected too and the delete label shows
            // the new selected count.
            if (tv_select_all.isSelected()) {
                adapter.selectAll();
                tvDelete.setText(String.format(AppUtils.getString(R.string.delete_format), adapter.getSelectedCount()));
            }
        }
        // An empty result on either page ends load-more, so the footer stops asking for more
        // pages.
        if (result.getList().size() <= 0) {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showHistoryCount(int type) {
        // A failure on page 1 shows the full-screen retry view; a failure on a load-more page
        // marks only the footer as failed.
        if (type == 1) {
            stateView.showRetry();
        } else if (type == 3) {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showHistoryEmpty() {
    }

    @Override
    public void setHistoryPage(int page) {
        // Only the first page shows the full-screen loader; load-more relies on the footer.
        if (page == 1)
            stateView.showLoading();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Entering and leaving edit mode both clear the selection, reset both labels and disable
        // delete, so edit mode always begins with nothing selected.
        adapter.setEditMode(refreshing);
        tvDelete.setText(AppUtils.getString(R.string.delete));
        tvDelete.setTextColor(AppUtils.getColor(R.color.fav_title));
        tvDelete.setEnabled(false);
        rlDelete.setVisibility(refreshing ? View.VISIBLE : View.GONE);
        adapter.deselectAll();
        tv_select_all.setText(R.string.select_all);
        tv_select_all.setSelected(false);
    }

    @Override
    public int getCount() {
        // Returns 0 before initView has built the adapter.
        return adapter != null ? adapter.getData().size() : 0;
    }

    @Override
    public void hideHistoryLoading() {
        // Removes the selected rows, leaves edit mode, then reloads page 1 through the presenter.
        adapter.deleteSelected();
        tvDelete.setText(AppUtils.getString(R.string.delete));
        rlDelete.setVisibility(View.GONE);
        adapter.setEditMode(false);
        adapter.getSelectedPositions().clear();
        if (listener != null) {
            listener.hideLoading();
        }
        // This check must come before the clear below, which would otherwise make it true every
        // time.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
            if (listener != null) {
                listener.showLoading();
            }
        }
        // Clearing here means a reload that comes back empty, which never calls setNewData, leaves
        // no old rows behind.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        loadData();
    }

    @Override
    public void setEmptyViewTextView(TextView tvEmptyView) {
        tvEmptyView.setText(R.string.history_empty);
    }

    @Override
    public boolean setEmptyViewTextGuideDesc(TextView tvGuideDesc) {
        tvGuideDesc.setText(R.string.look_like_life_news);
        tvGuideDesc.setOnClickListener(new LifeHistoryBackClickListener(this));
        return true;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The adapter must exist before firstPageLimit reads its starting limit. Load-more is
        // attached together with the recycler view it watches.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LifeHistoryFavoriteAdapter(activity);
        firstPageLimit = adapter.getSelectionLimit();
        adapter.setLoadMoreView(new LoadMoreView2());
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemChildClickListener(new LifeHistoryCheckBoxClickListener(this));
        adapter.setOnItemClickListener(new LifeHistoryItemClickListener(this));
        SharedPrefUtils.getNoClearInt(activity, "font_size", 1);
        recyclerView.setAdapter(adapter);
        stateView.setOnRetryClickListener(new LifeHistoryRetryClickListener(this));
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        tvDelete.setOnTouchListener(new LifeHistoryClearClickListener(this));
        tv_select_all.setOnTouchListener(new LifeHistorySelectAllClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement DetailCallback, the cast fails, the error is logged
            // and listener stays null; each use of listener checks for null.
            listener = (DetailCallback) context;
        } catch (Exception e1) {
            KLog.e("Activity must be implements HistoryFragmentListener");
        }
    }

    @Override
    protected void loadData() {
        // Type 1 with page 1 is a full first-page load, also used after login and after deletion.
        presenter.loadLifeHistory(1, 1);
    }

    @Override
    protected HistoryPresenter resetState() {
        return new HistoryPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onLoadMoreRequested() {
        if (null == presenter) {
            // Built the same way resetState builds it, so load-more still works when no presenter
            // is set.
            presenter = new HistoryPresenter(this);
        }
        // Type 3 sends the result to the append branch of showHistoryItem.
        presenter.loadLifeHistory(3, adapter.getSelectionLimit() + 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshComment(IndexPairEvent event) {
        // Both checks guard against a position that has no item.
        if (position >= 0 && adapter.getItem(position) != null) {
            adapter.getItem(position).setLeaveMessageCount(event.getFirst());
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEditStateChangeEvent(ClearEvent event) {
        // A ClearEvent always takes the list out of edit mode.
        setRefreshing(false);
    }
}
