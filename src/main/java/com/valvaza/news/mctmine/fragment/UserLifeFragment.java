/*
 * Shows a member's life posts in a paged list, loading either the signed-in user's own list or
 * another member's, depending on the memberId argument. LifePresenter requests pages with a
 * release-time cursor, empty for the first page, and replies through UserLifeView callbacks. These
 * fill the adapter, report errors or react to deletions. EventBus, registered in onStart and
 * removed in onDestroy, delivers comment counts, reload requests and profile changes.
 */
package com.valvaza.news.mctmine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.event.UpdateHeadEvent;
import com.valvaza.news.event.UserInfoEvent;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctdata.IntWrapper;
import com.valvaza.news.mctmine.model.UserLifeListEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.adapter.UserLifeAdapter;
import com.valvaza.news.events.IndexPairEvent;
import com.valvaza.news.mine.presenter.LifePresenter;
import com.valvaza.news.mctmine.view.UserLifeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserLifeFragment extends BaseFragment<LifePresenter> implements UserLifeView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    UserLifeAdapter adapter;
    String nickName;
    int memberId;
    private LifeStateListener stateListener;
    private boolean noMoreData = false;
    boolean isSelf = false;

    /**
     * Reads the newInstance arguments, then builds the adapter and attaches it to mRecyclerView,
     * so view binding must already have run. The adapter learns whether the list is the user's own
     * before it is attached; without arguments, isSelf stays false.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getArguments();
        if (bundle != null) {
            memberId = bundle.getInt("memberId");
            nickName = bundle.getString("nickName");
            if (memberId == MemberInfo.getMemberId()) {
                isSelf = true;
            } else {
                isSelf = false;
            }
        }
        adapter = new UserLifeAdapter();
        adapter.setMine(isSelf);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.setLoadMoreView(new LoadMoreView2());
        adapter.setOnItemClickListener(new UserLifeItemClickListener(this));
    }

    /**
     * Sets the state layouts and a vertical layout manager; the adapter itself comes from
     * initData.
     */
    @Override
    public void initView(View view) {
        super.initView(view);

        stateView.setLoadingResource(R.layout.view_loading_content_up);
        stateView.setEmptyResource(R.layout.layout_news_empty_content_up);
        stateView.setRetryResource(R.layout.layout_no_net_retry_content_up);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
    }

    /**
     * Shows the delete-failed message as a toast and leaves the list unchanged.
     */
    @Override
    public void showLifeEmpty() {
        AppUtils.showToast(AppUtils.getString(R.string.delete_dynamic_fail));
    }

    public void setOnLifeStateListener(LifeStateListener listener) {
        this.stateListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    /**
     * Uses the release time of the last loaded row as the paging cursor and sends it to the
     * own-list or the memberId request.
     */
    @Override
    public void onLoadMoreRequested() {
        if (!noMoreData) {
            String releaseTime = adapter != null ? adapter.getItem(adapter.getData().size() > 0 ? adapter.getData().size() - 1 : 0).getReleaseTime() : "";
            if (isSelf) {
                presenter.loadLifeList(releaseTime);
            } else {
                presenter.loadOtherLifeList(memberId, releaseTime);
            }
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * The event carries the new comment count as first and the row position as second; the count
     * is stored as a string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshComment(IndexPairEvent e) {
        adapter.getItem(e.getSecond()).setLeaveMessageCount("" + e.getFirst());
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads from the first page; the data is cleared first so showLifeList takes its first-page
     * branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReleaseSuccessRefresh(final IntWrapper event) {
        stateView.showLoading();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        noMoreData = false;
        if (isSelf) {
            presenter.loadLifeList("");
        } else {
            presenter.loadOtherLifeList(memberId, "");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    /**
     * Profile changes only redraw the rows; as a sticky event, the last one also arrives at
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(UpdateHeadEvent e) {
        adapter.notifyDataSetChanged();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUserInfoEvent(UserInfoEvent e) {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onViewReady() {
        adapter.setOnItemChildClickListener(new UserLifeItemChildClickListener(this));
    }

    /**
     * First load with an empty cursor, after the loading view is shown.
     */
    @Override
    protected void loadData() {
        stateView.showLoading();
        if (isSelf) {
            presenter.loadLifeList("");
        } else {
            presenter.loadOtherLifeList(memberId, "");
        }
    }

    /**
     * With rows shown, only the footer shows failure; otherwise the retry view appears and
     * UserLifeRetryClickListener handles its click.
     */
    @Override
    public void refreshLife() {
        if ((adapter.getData() != null) && (adapter.getData().size() > 0)) {
            adapter.loadMoreFail();
        } else {
            stateView.showRetry().setOnClickListener(new UserLifeRetryClickListener(this));
        }
    }

    public static UserLifeFragment newInstance(int memberId, String nickName) {
        UserLifeFragment fragment = new UserLifeFragment();
        Bundle args = new Bundle();
        args.putInt("memberId", memberId);
        args.putString("nickName", nickName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Removes the deleted row locally, shows the empty view if none remain and notifies
     * stateListener.
     */
    @Override
    public void showLifeItem(String lifeId, int position) {
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        AppUtils.showToast(AppUtils.getString(R.string.delete_dynamic_success));
        if (adapter.getData().size() <= 0) {
            stateView.showEmpty();
        }
        if (stateListener != null) {
            stateListener.onLifeDeleted();
        }
    }

    /**
     * Does not remove a single row: it hides the loading dialog, clears the list and requests the
     * first page again, so every position is rebuilt from a fresh reply.
     */
    @Override
    public void removeLifeItem(String lifeId, int position) {
        hideLoading2();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        noMoreData = false;
        if (isSelf) {
            presenter.loadLifeList("");
        } else {
            presenter.loadOtherLifeList(memberId, "");
        }
    }

    /**
     * Hides the loading dialog and shows the message as given.
     */
    @Override
    public void showLifeError(String message) {
        hideLoading2();
        AppUtils.showToast(message);
    }

    @Override
    protected LifePresenter resetState() {
        return new LifePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_life;
    }

    /**
     * Follows the same paging rules as the dynamic list, where fewer than 10 items marks the last
     * page. A first reply of 3 items fills the list and ends paging, and a later reply of 10 is
     * appended with paging still open. entity itself must be non-null.
     */
    @Override
    public void showLifeList(BaseBean<UserLifeListEntity> entity) {
        stateView.showContent();
        adapter.loadMoreComplete();
        UserLifeListEntity result = entity.getResult();
        if (result != null && result.getList() != null) {
            if (((adapter.getData() == null) || (adapter.getData().size() == 0))) {
                if (result.getList().size() == 0) {
                    stateView.showEmpty();
                } else if (result.getList().size() < 10) {
                    adapter.setNewData(result.getList());
                    adapter.loadMoreEnd();
                } else {
                    adapter.setNewData(result.getList());
                }
            } else {
                if (result.getList().size() == 0) {
                    adapter.loadMoreEnd();
                } else if (result.getList().size() < 10) {
                    adapter.loadMoreEnd();
                    adapter.addData(result.getList());
                } else {
                    adapter.addData(result.getList());
                }
            }
        }

    }

    /**
     * Host callback that showLifeItem calls after removing a row.
     */
    public interface LifeStateListener {
        void onLifeDeleted();
    }
}
