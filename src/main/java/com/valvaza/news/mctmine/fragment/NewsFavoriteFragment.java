/*
 * Shows favorite news in a paged RecyclerView with an edit mode for checking and deleting rows.
 * The FavoritesPresenter made in resetState gets this fragment as its view. Its results come back
 * through showFavoriteNews to append a page, removeFavoriteNews to replace the list,
 * refreshFavorites after a delete, and showFavoritesEmpty or hideFavoritesLoading. initView must
 * run before any of these or any event, because it creates the adapter they all use. EventBus
 * events reload the list, change the image mode or leave edit mode, and a host implementing
 * PagerCallback hears of loading and empty changes.
 */
package com.valvaza.news.mctmine.fragment;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.event7.ProgressEvent;
import com.valvaza.news.event.FavoriteChangedEvent;
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctnews.list.model.NewsFavoritesBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.adapter.FavoritesAdapter;
import com.valvaza.news.callbacks.PagerCallback;
import com.valvaza.news.callbacks.ToggleCallback;
import com.valvaza.news.events.ClearEvent;
import com.valvaza.news.mine.presenter.FavoritesPresenter;
import com.valvaza.news.mctmine.view.NewsFavoritesView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsFavoriteFragment extends BaseMvpFragment<FavoritesPresenter> implements
                                                                              NewsFavoritesView,
                                                                              BaseQuickAdapter.RequestLoadMoreListener,
                                                                              ToggleCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;         //回收视图

    @BindView(R.id.tvDelete)
    TextView tvDelete;                 //删除的文字按钮

    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;           //删除的按钮布局

    @BindView(R.id.tv_select_all)
    TextView tv_select_all;            //删除的全选文字
    /**
     * Created in initRecyclerView; getCount returns 0 while it is still null.
     */
    FavoritesAdapter adapter;
    /**
     * Set in onAttach only if the host implements PagerCallback, so each use checks for null.
     */
    private PagerCallback listener;    //回调接口
    int   position;                    //位置

    public static NewsFavoriteFragment newInstance() {
        return new NewsFavoriteFragment();//返回创建实例  新的喜爱碎片布局
    }

    @Override
    protected FavoritesPresenter resetState() {
        return new FavoritesPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_favorite;//布局
    }

    @Override
    public int getCount() {
        return adapter != null ? adapter.getData().size() : 0;//根据数据长度
    }

    @Override
    public void initView(View inflate) {
        super.initView(inflate);
        initRecyclerView();//初始化回收视图
    }

    /**
     * Load-more, child-click and item-click handling go to objects holding this fragment; since
     * this fragment is the load-more listener, reaching the list end calls onLoadMoreRequested.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new FavoritesAdapter();              //添加喜爱 适配器
        adapter.setLoadMoreView(new LoadMoreView2());  //设置加载更多2
        adapter.setOnLoadMoreListener(this, recyclerView); //加载更多监听 此监听
        adapter.setOnItemChildClickListener(new NewsFavoriteCheckBoxClickListener(this));//设置子项的点击监听
        adapter.setOnItemClickListener(new NewsFavoriteItemClickListener(this));//设置选项的监听
        recyclerView.setAdapter(adapter);  //设置内容适配器
    }

    /**
     * Shows the loading state, then calls presenter.refresh; the result arrives through the view
     * methods below.
     */
    @Override
    protected void loadData() {
        stateView.showLoading();
        presenter.refresh();//请求刷新数据
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        tvDelete.setOnTouchListener(new NewsDeleteClickListener(this));
        tv_select_all.setOnTouchListener(new NewsFavoriteSelectAllClickListener(this));   //全选监听
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Refreshes without switching the state view to loading, unlike loadData and onLoginEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddFavoriteEvent(FavoriteChangedEvent event) {
        presenter.refresh();//添加喜爱事件请求刷新数据
    }

    /**
     * 刷新列表中对应新闻的评论数 在主线程
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListCommentCount(ProgressEvent event) {
        // Acts only when a row exists at position and its news id equals the event's timestamp
        // value; the event's position value then becomes that row's review count, e.g. timestamp
        // 1001 and position 7 set a matching row's count to 7.
        if (position >= 0 && adapter.getItem(position) != null && adapter.getItem(position).getNews_id() == event.getTimestamp()) {
            adapter.getItem(position).setReview_count(event.getPosition());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean setEmptyViewTextGuideDesc(TextView id_tv_guide_desc) {
        id_tv_guide_desc.setText(R.string.look_like_life_news);//喜好新闻
        id_tv_guide_desc.setOnClickListener(new NewsFavoriteBackListener(this));
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every onStart but unregistered only in onDestroy, so events keep arriving
        // while the fragment is stopped.
        registerEventBus(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        int imgWifiMode;
        // On Wi-Fi the mode is always 3; off Wi-Fi it is the saved not_wifi_image_mode value, or 3
        // if none is saved.
        if (event.isWifi()) {//网络状态事件
            imgWifiMode = 3;
        } else {
            imgWifiMode = SharedPrefUtils.getNoClearInt(activity, "not_wifi_image_mode", 3);
        }
        adapter.setImageMode(imgWifiMode);//设置图片模式
    }

    /**
     * 登录事件 执行主线程
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        stateView.showLoading();
        presenter.refresh();//刷新数据
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEditStateChangeEvent(ClearEvent event) {
        setRefreshing(false);
    }

    @Override
    public void setEmptyViewTextView(TextView emptyText) {
        emptyText.setText(R.string.life_favorite_empty);//生活的喜好空
    }

    /**
     * Handles one loaded page: a null bean marks load-more failed; otherwise each entry is
     * converted to a ChannelListBean and appended. E.g. a page of 0 entries appends nothing and
     * calls loadMoreEnd; a page of 20 appends 20 rows and leaves load-more enabled.
     */
    @Override
    public void showFavoriteNews(NewsFavoritesBean newsFavoritesBean) {
        adapter.loadMoreComplete();  //加载更多完成
        List<ChannelListBean> topNewsBeans;//通道列表
        if (newsFavoritesBean != null) {
            topNewsBeans = new ArrayList<>();//转换收藏列表
            for (NewsFavoritesBean.FavoriteListBean favoriteListBean : newsFavoritesBean.getFavorite_list()) {//遍历喜爱列表的bean
                topNewsBeans.add(favoriteListBean.getFormatFavoriteListBean());//头条新闻的bean加上格式化喜爱列表的bean
            }
            adapter.appendData(topNewsBeans);//追加数据
            // While select-all is on, newly appended rows are checked as well and the delete label
            // is rewritten with the new checked count.
            if (tv_select_all.isSelected()){
                adapter.selectAll();
                tvDelete.setText(String.format(AppUtils.getString(R.string.delete_format),//删除格式
                        adapter.getCheckedCount()));//选中的项目数量
            }
            if (topNewsBeans.size() == 0) {//通道内容为零
                adapter.loadMoreEnd();       //加载更多 不再加载
            }
        } else {
            adapter.loadMoreFail();//加载失败
        }
    }

    /**
     * The adapter calls this when the list scrolls to its end; the page comes back in
     * showFavoriteNews.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();//正在加载更多
    }

    /**
     * Shows the empty state with a click listener holding this fragment and tells the host to show
     * loading.
     */
    @Override
    public void showFavoritesEmpty() {
        stateView.showEmpty().setOnClickListener(new NewsFavoriteLoadClickListener(this));//显示空界面 事件按钮
        if (listener != null) listener.showLoading();
    }

    /**
     * Turns edit mode on or off; either way the delete button returns to its plain text, colour
     * and disabled state, every check is cleared and select-all is switched off.
     */
    @Override
    public void setRefreshing(boolean isEdit) {
        adapter.setEditable(isEdit);//设置可编辑否
        tvDelete.setText(AppUtils.getString(R.string.delete));//删除字符串
        tvDelete.setTextColor(AppUtils.getColor(R.color.fav_title));//删除文字颜色
        tvDelete.setEnabled(false);   //删除不可点击
        rlDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);//删除父亲是否显示
        adapter.clearChecks();        //清除选中状态
        tv_select_all.setText(R.string.select_all); //全选监听字符串
        tv_select_all.setSelected(false);         //全选不选中
    }

    /**
     * Runs after checked rows are deleted: drops them, leaves edit mode, tells the host to hide
     * loading, shows the empty state if no rows remain, then reloads through loadData.
     */
    @Override
    public void refreshFavorites() {
        adapter.deleteChecked();       //删除选中的项目
        tvDelete.setText(com.valvaza.news.mctutils.AppUtils.getString(R.string.delete));//删除的文字
        rlDelete.setVisibility(View.GONE);                             //删除不显示
        adapter.setEditable(false);                                    //适配器为不可编辑
        adapter.getCheckedPositions().clear();   //清除位置表
        if (listener != null) listener.hideLoading();
        if (adapter.getData().isEmpty()) {
            showFavoritesEmpty(); //显示空的状态
        }
        loadData();//加载数据
    }

    @Override
    public void hideFavoritesLoading() {
        stateView.showRetry().setOnClickListener(new NewsFavoriteRefreshClickListener(this));//显示重试的点击事件
    }

    /**
     * Replaces the whole list rather than appending and ends on the content state; an empty result
     * also ends load-more. Unlike showFavoriteNews, it expects a non-null bean.
     */
    @Override
    public void removeFavoriteNews(NewsFavoritesBean newsFavoritesBean) {
        List<ChannelListBean> topNewsBeans = new ArrayList<>();//新闻列表数据
        for (NewsFavoritesBean.FavoriteListBean favoriteListBean : newsFavoritesBean.getFavorite_list()) {//遍历喜爱列表的项
            topNewsBeans.add(favoriteListBean.getFormatFavoriteListBean());//顶部新闻的 收藏列表的bean
        }
        adapter.setNewData(topNewsBeans);//设置新数据
        if (listener != null) listener.showEmpty();
        if (topNewsBeans.size() == 0) {//没有数据
            adapter.loadMoreEnd();      //加载更多的结束 就不再加载
        }
        stateView.showContent();        //显示内容
    }

    /**
     * 附加回调接口到碎片上
     * */
    @Override
    public void onAttach(Context context) {//返回回调接口 绑定上下文
        super.onAttach(context);
        try {
            listener = (PagerCallback) context;
        } catch (Exception e) {
            KLog.e("Activity must be implements FavoriteFragmentListener");
        }
    }
}
