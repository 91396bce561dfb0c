/*
 * Lists the member's notifications with paging. initView starts the state view loading, asks the
 * presenter to refresh and builds the adapter. removeNotification replaces the list with a page
 * and shows content, while showNotification appends a page; showNotificationEmpty and
 * showNotificationFailed end a load-more request as finished or failed. A review like opens a
 * comment detail dialog, and a video result opens the short-video detail screen.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseLoginActivity;
import com.valvaza.news.mctcomment.activity.CommentDetailFragment;
import com.valvaza.news.mctmine.model.NotificationBean;
import com.valvaza.news.mctmine.model.NotificationLikeBean;
import com.valvaza.news.mctmine.widget.NotificationLoadMoreView;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.adapter.NotificationAdapter;
import com.valvaza.news.mine.presenter.NotificationPresenter;
import com.valvaza.news.mctmine.view.NotificationView;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;
import com.valvaza.news.mvvm.module.shortvideo.MyShortVideoDetailActivity;

public class NotificationActivity extends BaseLoginActivity<NotificationPresenter> implements NotificationView,
                                                                                              BaseQuickAdapter.RequestLoadMoreListener {

    private final String commentTag = "to_comment";
    private final String detailTag = "to_detail";

    @BindView(R.id.ibtn_back)
    ImageButton ibtnBack;
    @BindView(R.id.recyclerView)
    PowerfulRecyclerView recyclerView;

    NotificationAdapter adapter;
    /**
     * Adapter position whose news id and type go with the next comment dialog;
     * showNotificationLike reads it once and resets it to -1.
     */
    int pendingPosition;

    @Override
    protected NotificationPresenter createPresenter() {
        return new NotificationPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification;
    }

    @Override
    public void finishNotification() {
        // Shows the retry view and attaches a listener built with this activity to it.
        stateView.showRetry().setOnClickListener(new RetryClickListener(this));
    }

    @Override
    public void initListener() {
        ibtnBack.setOnClickListener(new NotificationFinishClickListener(this));
    }

    @Override
    public void initView() {
        // Notifications use their own empty layout, and the state view starts on loading while the
        // first refresh is requested.
        setSwipeBackStatusBarColor(AppUtils.getColor(R.color.detail_status_bar));
        stateView.setEmptyResource(R.layout.layout_notification_empty_content);
        stateView.showLoading();
        presenter.refresh();
        setupRecyclerView();
    }

    @Override
    public void onError(String message) {
        AppUtils.showShortToast(message);
    }

    @Override
    public void onLoadMoreRequested() {
        // Called by the adapter when the list nears its end; the page is then appended by
        // showNotification, or the paging state is closed by the empty and failed callbacks.
        presenter.loadMore();
    }

    @Override
    public View getStateViewTarget() {
        return findViewById(R.id.ll_notification_content);
    }

    @Override
    public void removeNotification(NotificationBean bean) {
        // Unlike showNotification, this replaces every message in the adapter with the bean's
        // list.
        stateView.showContent();
        adapter.setMessages(bean.getMessage_list());
    }

    @Override
    public void showNotificationError(String message) {
        // An empty message shows no toast.
        if (!message.equals("")) {
            AppUtils.showShortToast(message);
        }
    }

    @Override
    public void showNotification(NotificationBean bean) {
        adapter.addMessages(bean.getMessage_list());
        adapter.loadMoreComplete();
    }

    @Override
    public void showNotificationEmpty() {
        adapter.loadMoreEnd();
    }

    @Override
    public void showNotificationLike(NotificationLikeBean bean) {
        NotificationLikeBean.ReviewBean review = bean.getReview();
        // With no pending position the dialog gets -1 for both news id and type; for example,
        // position 3 instead passes item 3's news id and type and then resets the position to -1.
        long newsId = -1;
        int newsType = -1;
        if(this.pendingPosition >= 0) {
            newsId = adapter.getItem(this.pendingPosition).getNews_id();
            newsType = adapter.getItem(this.pendingPosition).getNews_type();
            this.pendingPosition = -1;
        }

        // The dialog uses the current member's avatar, nickname and certification together with
        // the review's own id, text, time, support count and praise flag.
        CommentDetailFragment.newInstanceFromFields(review.getReview_id(), MemberInfo.getHeadImg(), MemberInfo.getNickname(), MemberInfo.getIsCertification(), review.getReview_content(), review.getReview_timestamp(), review.getSupport_count(), review.isIs_praise(), newsId, newsType, "", "", review.getMember_name(), review.getMedia_status()).show(this.getSupportFragmentManager());
    }

    @Override
    public void showNotificationLoading() {
        // This shows the empty layout set in initView.
        stateView.showEmpty();
    }

    @Override
    public void showNotificationVideo(ShortVideo shortVideo, String tag) {
        if(shortVideo != null) {
            Intent intent = new Intent(this, MyShortVideoDetailActivity.class);
            intent.putExtra("is_single_video", true);
            boolean showComment;
            // Only the to_comment tag opens the video with its comments; a null tag, to_detail or
            // any other tag opens it without.
            if(tag != null && tag.equals("to_comment")) {
                showComment = true;
            } else {
                showComment = false;
            }

            intent.putExtra("show_comment", showComment);
            // The video is passed to the detail screen as JSON text in the intent.
            intent.putExtra("short_video_object", shortVideo.toJson());
            this.startActivity(intent);
        }

    }

    /**
     * 设置Recyler
     */
    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NotificationAdapter();
        adapter.setLoadMoreView(new NotificationLoadMoreView());
        // Load-more requests are routed back to onLoadMoreRequested, while item clicks and item
        // child-view clicks go to two separate listeners given this activity.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(new NotificationItemClickListener2(this));
        adapter.setOnItemChildClickListener(new NotificationItemClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showNotificationFailed() {
        adapter.loadMoreFail();
    }
}
