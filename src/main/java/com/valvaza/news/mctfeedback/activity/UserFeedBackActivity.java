/*
 * Shows the user's feedback history in a RecyclerView. initView sets up the adapter over
 * feedbackList and then picks the data source: the JSON cached under "user_feed_back_json", or a
 * request through UserFeedbackPresenter. onFeedbackSubmitted replaces the list, scrolls to the
 * last item and writes the cache, while onFeedbackLoaded appends items. The activity registers
 * with EventBus in onStart and unregisters in onDestroy. A FeedbackAddedEvent from the form screen
 * makes it request the list again.
 */
package com.valvaza.news.mctfeedback.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.feedback.view.FeedbackCallback;
import com.valvaza.news.event.FeedbackAddedEvent;
import com.valvaza.news.feedback.adapter.FeedbackAdapter;
import com.valvaza.news.feedback.presenter.UserFeedbackPresenter;
import com.valvaza.news.mctbase.BaseActivity;
import com.valvaza.news.mctfeedback.model.FeedbackBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description : 意见反馈
 */

public class UserFeedBackActivity extends BaseActivity<UserFeedbackPresenter> implements FeedbackCallback{

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvRelease)
    TextView tvRelease;

    private List<FeedbackBean.FeedbackListBean> feedbackList = new ArrayList<>();
    private FeedbackAdapter feedbackAdapter;
    private int feedBackCount;
    /**
     * Intent extra name for an int; any value above 0 makes the screen load from the network even
     * when a cache exists.
     */
    public static String feedBackCountKey = "feed_back_count";

    @Override
    protected UserFeedbackPresenter createPresenter() {
        return new UserFeedbackPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initListener() {
        back.setOnClickListener(new FeedbackBackClickListener(this));

        tvComment.setOnClickListener(new OpenDetailsClickListener(this));

        stateView.setOnRetryClickListener(new RetryClickListener(this));
    }

    @Override
    public void initView() {
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        initRecyclerView();
        loadFeedback();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFeedbackEvent(FeedbackAddedEvent event) {
        presenter.requestFeedbackList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }


    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.rlParent);
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedbackAdapter = new FeedbackAdapter(feedbackList, this);
        recyclerView.setAdapter(feedbackAdapter);
    }

    private boolean isCacheEmpty() {
        return TextUtils.isEmpty(SharedPrefUtils.getNoClearString(this, "user_feed_back_json"));
    }

    private void loadFeedback() {
        // A missing extra counts as 0. For example, an extra of 3 skips a non-empty cache and
        // requests the list.
        feedBackCount = getIntent().getIntExtra(feedBackCountKey, 0);
        if (!isCacheEmpty() && feedBackCount <= 0) {
            String json = SharedPrefUtils.getNoClearString(this, "user_feed_back_json");
            // The cache is written with fastjson in saveCache and read back here with Gson.
            FeedbackBean feedbackBean = new Gson().fromJson(json, FeedbackBean.class);
            // Cached data goes through the same path as a server result, so it is shown, scrolled
            // to the end and written to the cache again.
            onFeedbackSubmitted(feedbackBean);
        } else {
            // Without a network the state view shows retry, and RetryClickListener repeats this
            // check.
            if (NetworkUtils.isNetworkConnected(this)) {
                presenter.requestFeedbackList();
                stateView.showLoading();
            } else {
                stateView.showRetry();
            }
        }
    }

    private void saveCache(FeedbackBean feedbackBean) {
        SharedPrefUtils.saveNoClearString(this, "user_feed_back_json", JSON.toJSONString(feedbackBean));
    }

    @Override
    public void onEmptyViewInflated(TextView tvEmpty) {
        tvEmpty.setText(R.string.user_feedback_empty);
    }

    @Override
    public void showLoading() {
        stateView.showEmpty();
    }

    @Override
    public void hideLoading() {
        stateView.showRetry();
    }


    @Override
    public void onFeedbackLoaded(FeedbackBean feedbackBean) {
        // A null result adds nothing; otherwise the items are appended to the rows already shown.
        if (null != feedbackBean) {
            feedbackAdapter.addData(feedbackBean.getFeedback_list());
        }
    }

    @Override
    public void onFeedbackSubmitted(FeedbackBean feedbackBean) {
        feedbackAdapter.setData(feedbackBean.getFeedback_list());
        stateView.showContent();
        // Scrolls to the last item, index count minus 1; the guard avoids scrolling to -1 when the
        // list is empty.
        if (feedbackAdapter.getItemCount() > 0) {
            recyclerView.smoothScrollToPosition(feedbackAdapter.getItemCount() - 1);
        }
        // Saves every shown result so that the next visit without a positive count extra can start
        // from the cache.
        saveCache(feedbackBean);
    }
}
