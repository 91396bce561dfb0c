/*
 * Lists hot events in a paged RecyclerView and opens one when tapped. Loads go through
 * HotEventPresenter with a status code, 1 for the first page and 3 for the next page. The
 * presenter reports back through showLoading, showHotEvents and onLoadFailed, which branch on the
 * same code to drive either the full-screen state view or the adapter's load-more footer. The
 * activity also listens on EventBus, registering in onStart and unregistering in onDestroy, for
 * login and task-update events.
 */
package com.valvaza.news.mcthotevent.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.event.TaskUpdateEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.hotevent.adapter.HotEventAdapter;
import com.valvaza.news.hotevent.presenter.HotEventPresenter;
import com.valvaza.news.hotevent.util.LatestTimeStore;
import com.valvaza.news.hotevent.view.HotEventView;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mcthotevent.entity.HotEvent;
import com.valvaza.news.mctutils.ActivityNavigator;
import com.valvaza.news.mctutils.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// 状态码：1 为首次加载，3 为加载更多
public class HotEventActivity extends BaseActivity<HotEventPresenter> implements HotEventView, BaseQuickAdapter.RequestLoadMoreListener {

	@BindView(R.id.rv_hot_events)
	RecyclerView mRvHotEvents;
	@BindView(R.id.ll_hot_event_content)
	LinearLayout mLlHotEventContent;

	HotEventAdapter adapter;

	@Override
	protected HotEventPresenter createPresenter() {
		return new HotEventPresenter(this);
	}

	@Override
	public void initData() {
		super.initData();
		// First load uses status 1 and page 1, which shows the full-screen loading view.
		presenter.loadHotEvents(1, 1);
	}

	@Override
	public void initListener() {
		super.initListener();
		// adapter is assigned in initView, so this relies on initView having run first.
		adapter.setOnLoadMoreListener(this, mRvHotEvents);
		findViewById(R.id.ib_back).setOnClickListener(new HotEventBackClickListener(this));
		adapter.setOnItemClickListener(new HotEventItemClickListener(this));
	}

	@Override
	protected void initStateView() {
		super.initStateView();
		stateView.setEmptyResource(R.layout.layout_hotevent_empty);

	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_hot_event;
	}

	@Override
	public void initView() {
		super.initView();
		setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
		mRvHotEvents.setLayoutManager(new LinearLayoutManager(this));
		adapter = new HotEventAdapter();
		adapter.setLoadMoreView(new LoadMoreView2());
		mRvHotEvents.setAdapter(adapter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterEventBus(this);
	}

	@Override
	public void onLoadMoreRequested() {
		// Asks for the page after the adapter's current one under status 3, so the results are
		// appended rather than replacing the list; after page 2, for example, page 3 is requested.
		presenter.loadHotEvents(3, adapter.getPage() + 1);
	}

	@Subscribe(priority = 1,threadMode = ThreadMode.POSTING)
	public void onLoginEvent(LoginEvent loginEvent) {
		//目标为TagActivity或UrlActivity时，停止向优先级更低的订阅者分发该事件
		if (!TextUtils.isEmpty(loginEvent.getTargetPage()) && (loginEvent.getTargetPage().contains("TagActivity") || loginEvent.getTargetPage().contains("UrlActivity"))) {
			EventBus.getDefault().cancelEventDelivery(loginEvent);
		}
		// Navigation runs whether or not delivery was cancelled.
		ActivityNavigator.navigate(this, loginEvent, true);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRefreshTaskEvent(TaskUpdateEvent event) {
		finish();
	}

	@Override
	protected void onStart() {
		super.onStart();
		registerEventBus(this);
	}

	@Override
	public View getStateViewTarget() {
		return mLlHotEventContent;
	}

	@Override
	public void onLoadFailed(int statusCode) {
		// Status 1 replaces the whole content with a retry view that reloads page 1; status 3 only
		// marks the footer as failed, so the next page can be retried.
		if (statusCode == 1) {
			stateView.showRetry().setOnClickListener(new HotEventRetryClickListener(this));
		}
		if (statusCode == 3) {
			adapter.loadMoreFail();
		}

	}

	@Override
	public void showLoading(int presenterStatus) {
		if (presenterStatus == 1) {
			stateView.showLoading();
		}
	}

	@Override
	public void showHotEvents(int presenterStatus, HotEvent hotEvent) {
		if (presenterStatus == 1) {
			// An empty first page shows the empty layout, whose click reloads page 1.
			if (hotEvent.getData_list().isEmpty()) {
				stateView.showEmpty().setOnClickListener(new HotEventEmptyRetryListener(this));
			} else {
				adapter.setNewData(hotEvent.getData_list());
				stateView.showContent();
			}
			// The latest activity time is stored only from a first-page result.
			if (!TextUtils.isEmpty(hotEvent.getActivity_latest_time())) LatestTimeStore.setLatestTime(this, hotEvent.getActivity_latest_time());
		}
		if (presenterStatus == 3) {
			adapter.appendEvents(hotEvent);
			adapter.loadMoreComplete();
		}
		// An empty list under either status ends paging, so a page 3 request that returns nothing,
		// for example, stops further load-more requests.
		if (hotEvent.getData_list() != null && hotEvent.getData_list().isEmpty()) adapter.loadMoreEnd(true);

	}
}
