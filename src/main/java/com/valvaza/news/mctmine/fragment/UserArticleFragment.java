/*
 * Shows one member's article list with paging, plus edit controls when that member is the
 * signed-in user. Arguments from newInstance are read in initData. loadData asks the presenter for
 * the first page, and the presenter calls back through the view methods. removeArticle replaces
 * the list with a first page, and showArticle appends a later page. Pages of fewer than 10 items
 * end load-more. EventBus events update image mode and comment counts while the fragment is
 * registered, from onStart until onDestroy.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chaychan.uikit.powerfulrecyclerview.PowerfulRecyclerView;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.model.ArticleEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.adapter.ChannelEditAdapter;
import com.valvaza.news.callbacks.ListCallback;
import com.valvaza.news.mine.presenter.ArticleListPresenter;
import com.valvaza.news.mctmine.view.ArticleTagView;
import com.valvaza.news.event7.ProgressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserArticleFragment extends BaseFragment<ArticleListPresenter> implements ArticleTagView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recyclerView)
    PowerfulRecyclerView recyclerView;

    ChannelEditAdapter adapter;

    /**
     * Set in initData and applied in loadData to make adapter items editable.
     */
    private boolean isSelf = false;

    int memberId;
    long mediaUserId;
    String nickname;
    /**
     * Row index used to match comment-count events. It must stay within the adapter's data for
     * getItem to find a row.
     */
    int position;

    /**
     * Null when the host activity is not a ListCallback. Every use checks for this first.
     */
    private ListCallback hostListener; // 列表生命周期监听
    private ArticleStateListener articleStateListener; // 文章状态监听

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ChannelEditAdapter();
        adapter.setLoadMoreView(new LoadMoreView2());
        adapter.setOnLoadMoreListener(this, recyclerView);
        // Item and child clicks go to separate listeners that keep a reference to this fragment.
        adapter.setOnItemClickListener(new UserArticleItemClickListener(this));
        adapter.setOnItemChildClickListener(new UserArticleItemChildClickListener(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // 获取参数
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key reads as 0, so memberId is 0 when no member was given.
            if (bundle.getInt("member_id") != 0) {
                memberId = bundle.getInt("member_id");
            } else {
                memberId = 0;
            }

            // 判断是否是自己账号
            isSelf = memberId == MemberInfo.getMemberId();

            if (bundle.getLong("media_user_id") != 0) {
                mediaUserId = bundle.getLong("media_user_id");
            } else {
                mediaUserId = 0;
            }
            nickname = bundle.getString("nickname");
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        stateView.setLoadingResource(R.layout.view_loading_content_up);
        stateView.setEmptyResource(R.layout.layout_news_empty_content_up);
        stateView.setRetryResource(R.layout.layout_no_net_retry_content_up);
        // 初始化recyclerView
        initRecyclerView();
    }


    @Override
    public void refreshTagArticles() {
        AppUtils.showShortToast(AppUtils.getString(R.string.delete_article_fail));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ListCallback, the cast fails and the error is only
            // logged.
            hostListener = (ListCallback) context;
        } catch (Exception e) {
            KLog.e("Activity must be implements " + "FavoriteFragmentListener");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter != null) {
            // 使用分页
            int lastPosition = adapter.getData().size() > 0 ? adapter.getData().size() - 1 : 0;
            String lastReleaseTime = adapter.getItem(lastPosition).getRelease_time();
            presenter.loadMoreArticles(memberId, lastReleaseTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        // On Wi-Fi the mode is always 3. Otherwise the saved mode is used, falling back to 3.
        int imageMode = event.isWifi() ? 3
                : SharedPrefUtils.getNoClearInt(activity, "not_wifi_image_mode", 3);

        adapter.setImageMode(imageMode);
    }

    /**
     * 刷新评论数量
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshVideoListCommentCount(ProgressEvent progressEvent) {
        // The event's timestamp is matched against the row's news id, and its position value
        // becomes the new review count.
        if (position >= 0 && adapter.getItem(position) != null
                && adapter.getItem(position).getNews_id() == progressEvent.getTimestamp()) {
            adapter.getItem(position).setReview_count(progressEvent.getPosition());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        registerEventBus(this);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_article;
    }

    @Override
    protected void loadData() {
        stateView.showLoading();
        // An empty cursor asks for the first page.
        presenter.loadUserArticles(memberId, "");
        // 是否是自己
        adapter.setEditable(isSelf);
    }

    public void setOnArticleStateListener(ArticleStateListener articleLoadListener) {
        this.articleStateListener = articleLoadListener;
    }

    /**
     * Despite its name, this fills the list with a fresh first page, asks the host to hide its
     * loading state and shows the content view.
     */
    @Override
    public void removeArticle(ArticleEntity articleEntity) {

        List<ChannelListBean> newsBeans = new ArrayList<>();

        for (ArticleEntity.DataListBean dataListBean : articleEntity.getList()) {
            newsBeans.add(dataListBean);
        }

        // 刷新文章数据
        adapter.setNewData(newsBeans);

        // 通知activity更新文章状态
        if (hostListener != null) {
            hostListener.hideLoading();
        }

        // 不足一页时不再加载更多
        if (newsBeans.size() != 0 && newsBeans.size() < 10) {
            adapter.loadMoreEnd();
        }
        stateView.showContent();
    }

    @Override
    public void showArticlesEmpty() {
        // Tapping the empty view runs a retry listener, and the host is asked to show loading.
        stateView.showEmpty().setOnClickListener(new UserArticleRetryClickListener(this));
        if (hostListener != null) {
            hostListener.showLoading();
        }
    }

    @Override
    public void hideArticlesLoading() {
        // Shows the retry view with its own click listener.
        stateView.showRetry().setOnClickListener(new UserArticleClickListener(this));
    }

    @Override
    protected ArticleListPresenter resetState() {
        // Each call builds a new presenter bound to this view.
        return new ArticleListPresenter(this);
    }

    /**
     * These argument keys must match the ones initData reads.
     */
    public static UserArticleFragment newInstance(int memberId, long mediaUserId, String userName) {
        UserArticleFragment newInstance = new UserArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("member_id", memberId);
        bundle.putLong("media_user_id", mediaUserId);
        bundle.putString("nickname", userName);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    /**
     * 展示更多文章
     */
    @Override
    public void showArticle(ArticleEntity articleEntity) {
        // Load-more completion is signalled before the outcome is checked. A null page then turns
        // into loadMoreFail, and a page of 10 or more keeps paging open.
        adapter.loadMoreComplete();
        if (null != articleEntity) {
            List<ChannelListBean> newsBeans = new ArrayList<>();
            for (ArticleEntity.DataListBean dataListBean : articleEntity.getList()) {
                newsBeans.add(dataListBean);
            }
            if (newsBeans.size() == 0) {
                // 没有更多文章
                adapter.loadMoreEnd();
            } else if (newsBeans.size() < 10) {
                adapter.appendData(newsBeans);
                adapter.loadMoreEnd();
            } else {
                adapter.appendData(newsBeans);
            }
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * 清空并重新加载文章
     */
    @Override
    public void removeTagArticles(String tagId, int position) {
        // 直接刷新数据
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        presenter.loadUserArticles(memberId, "");

    }

    @Override
    public void showTagArticles(String tagId, int position) {
        // The row at position is removed. If that empties the list the empty view appears, and any
        // registered listener is told an article was removed.
        adapter.getData().remove(position);
        adapter.notifyDataSetChanged();
        AppUtils.showShortToast(AppUtils.getString(R.string.delete_article_success));
        if (adapter.getData().size() <= 0) {
            stateView.showEmpty();
        }
        if (articleStateListener != null) {
            articleStateListener.onArticleRemoved();
        }
    }

    /**
     * Set through setOnArticleStateListener. It is called after showTagArticles removes a row.
     */
    public interface ArticleStateListener {
      void onArticleRemoved();
    }
}
