/*
 * Shows a paged list of saved life items, with an edit mode for selecting and deleting them. The
 * presenter calls back with a type code: 1 for the first page and 3 for a further page. That code
 * decides whether the state view or the adapter's load-more footer is updated. Paging uses the
 * adapter's selection limit as the last page loaded: each load-more asks for the next page, and a
 * successful one raises the limit. Event bus messages end edit mode, refresh rows, reload after
 * login and update a comment count. The host, if it is a PagerCallback, is told about loading and
 * empty states.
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
import com.valvaza.news.mctmine.model.LifeFavoriteEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.adapter.LifeHistoryFavoriteAdapter;
import com.valvaza.news.callbacks.PagerCallback;
import com.valvaza.news.callbacks.ToggleCallback;
import com.valvaza.news.events.ClearEvent;
import com.valvaza.news.events.IndexPairEvent;
import com.valvaza.news.mine.presenter.FavoritePresenter;
import com.valvaza.news.mctmine.view.LifeFavoriteView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LifeFavoriteFragment extends BaseMvpFragment<FavoritePresenter> implements LifeFavoriteView, BaseQuickAdapter.RequestLoadMoreListener, ToggleCallback {
    @BindView(R.id.recyclerView) PowerfulRecyclerView recyclerView;
    @BindView(R.id.tvDelete)     TextView             tvDelete;
    @BindView(R.id.rlDelete)     RelativeLayout       rlDelete;
    @BindView(R.id.tv_select_all)     TextView        tv_select_all;
    LifeHistoryFavoriteAdapter adapter;

    /**
     * Null when the host context is not a PagerCallback; every use below checks for null first.
     */
    private PagerCallback listener;

    /**
     * Row whose comment count onRefreshComment updates. It stays 0 because nothing here assigns
     * it.
     */
    int selectedPosition;

    public LifeFavoriteFragment() {
    }

    public static LifeFavoriteFragment newInstance() {
        return new LifeFavoriteFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_life_history;
    }

    @Override
    public void showFavoriteCount(int first) {
        // Only the first-page request shows the full loading state. Load-more relies on the
        // adapter footer instead.
        if (first == 1) {
            stateView.showLoading();
        }
    }

    @Override
    public void showFavoriteEmpty() {

    }

    /**
     * Switches edit mode on or off and resets the selection UI. The delete button goes back to its
     * plain, disabled label. The delete bar shows only in edit mode, and select-all is unchecked.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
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
        // Returns 0 if initView has not yet created the adapter.
        return adapter != null ? adapter.getData().size() : 0;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LifeHistoryFavoriteAdapter(activity);
        adapter.setLoadMoreView(new LoadMoreView2());
        // The load-more listener is this fragment, so reaching the end of the list calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, recyclerView);

        adapter.setOnItemChildClickListener(new FavoriteChildClickListener(this));
        adapter.setOnItemClickListener(new FavoriteItemClickListener(this));
        SharedPrefUtils.getNoClearInt(activity, "font_size", 1);
        recyclerView.setAdapter(adapter);
        stateView.setOnRetryClickListener(new FavoriteRetryListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is caught below and only logged, leaving listener null.
            listener = (PagerCallback) context;
        } catch (Exception ignored) {
            KLog.e("Activity must be implements FavoriteFragmentListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }


    @Override
    public void onLoadMoreRequested() {
        // Creates the presenter if none exists yet, so a load-more can still be sent.
        if (presenter == null)
            presenter = new FavoritePresenter(this);
        // Example: with a selection limit of 2, page 3 is requested with type 3, and a successful
        // result raises the limit to 3 in showFavoriteItem.
        presenter.loadLifeFavorites(3, adapter.getSelectionLimit() + 1);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        loadData();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        adapter.notifyDataSetChanged();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshComment(IndexPairEvent event) {
        // Skips the update when no item exists at selectedPosition.
        if (selectedPosition >= 0
                && adapter.getItem(selectedPosition) != null) {
            adapter.getItem(selectedPosition).setLeaveMessageCount(event.getFirst());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregisterEventBus in onDestroy rather than in onStop.
        registerEventBus(this);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEditStateChangeEvent(ClearEvent event) {
        setRefreshing(false);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // Delete and select-all react to touch events rather than clicks, through helper listeners
        // that hold this fragment.
        tvDelete.setOnTouchListener(new FavoriteDeleteClickListener(this));
        tv_select_all.setOnTouchListener(new LifeFavoriteSelectAllClickListener(this));
    }

    @Override
    protected void loadData() {
        // Always requests page 1 as type 1, so showFavoriteItem replaces the list instead of
        // appending to it.
        presenter.loadLifeFavorites(1, 1);
    }

    @Override
    public boolean setEmptyViewTextGuideDesc(TextView tv) {
        tv.setText(R.string.look_like_life_news);
        tv.setOnClickListener(new LifeFavoriteBackClickListener(this));
        return true;
    }

    @Override
    public void setEmptyViewTextView(TextView tvEmpty) {
        tvEmpty.setText(R.string.life_favorite_empty);
    }

    @Override
    public void setFavoritePage(int type) {
        // A type 1 failure swaps the whole page for the retry view. A type 3 failure marks only
        // the footer as failed, so rows already loaded stay.
        if (type == 1) {
            stateView.showRetry();
        } else if (type == 3) {
            adapter.loadMoreFail();
        }
    }

    /**
     * Runs after a delete. It removes the selected rows and leaves edit mode. It then empties the
     * list and reloads page 1, with the selection limit reset to 1 so the next load-more asks for
     * page 2.
     */
    @Override
    public void hideFavoriteLoading() {
        adapter.deleteSelected();
        tvDelete.setText(AppUtils.getString(R.string.delete));
        rlDelete.setVisibility(View.GONE);
        adapter.setEditMode(false);
        adapter.getSelectedPositions().clear();
        if (listener != null)
            listener.hideLoading();
        // Checked after deleteSelected and before the clear below, so it reflects whether any rows
        // survived the delete.
        if (adapter.getData().isEmpty()) {
            stateView.showEmpty();
            if (listener != null) {
                listener.showLoading();
            }
        }
        // All remaining rows are dropped as well; the loadData call below repopulates the list
        // from the first page.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        adapter.setSelectionLimit(1);
        loadData();
    }

    @Override
    protected FavoritePresenter resetState() {
        return new FavoritePresenter(this);
    }

    @Override
    public void showFavoriteItem(int type, LifeFavoriteEntity entity) {
        if (type == 1) {
            // A null or empty first page shows the empty state and calls listener.showLoading. A
            // filled page replaces the data and calls listener.showEmpty.
            if (entity.getList() == null || entity.getList().isEmpty()) {
                stateView.showEmpty();
                if (listener != null) {
                    listener.showLoading();
                }
            } else {
                adapter.setNewData(entity.getList());
                stateView.showContent();
                if (listener != null) {
                    listener.showEmpty();
                }
            }
        } else if (type == 3) {
            adapter.loadMoreComplete();
            // Counts this page as loaded before appending its items.
            adapter.setSelectionLimit(adapter.getSelectionLimit() + 1);
            adapter.addData(entity.getList());
            // With select-all on, newly appended items are selected too, and the delete label
            // shows the new selected count.
            if (tv_select_all.isSelected()) {
                adapter.selectAll();
                tvDelete.setText(String.format(AppUtils.getString(R.string.delete_format), adapter.getSelectedCount()));
            }
        }
        // A missing or empty list ends load-more for either type, so the footer stops requesting
        // pages.
        if (entity.getList() == null || entity.getList().size() == 0) {
            adapter.loadMoreEnd();
        }
    }
}
