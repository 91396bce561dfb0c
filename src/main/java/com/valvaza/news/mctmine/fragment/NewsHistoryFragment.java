/*
 * Shows browsing history in a paged RecyclerView with an edit mode for checking and deleting rows.
 * The HistoryPresenter2 made in resetState gets this fragment as its view and answers through
 * showBrowseItem to append a page, removeBrowseItem to replace the list, refreshBrowse after a
 * delete, and showBrowseEmpty or hideBrowseLoading. initRecyclerView, run from initView, creates
 * the adapter every other method uses. EventBus events reload the list, change the image mode or
 * leave edit mode; a host implementing DetailCallback hears of loading, error and empty changes,
 * and login requests go to a BaseLoginActivity host.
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
import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.event.NetworkStateEvent;
import com.valvaza.news.mctbase.BaseLoginActivity;
import com.valvaza.news.mctbase.BaseMvpFragment;
import com.valvaza.news.mctbase.LoadMoreView2;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctmine.model.HistoryBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.adapter.HistoryAdapter;
import com.valvaza.news.callbacks.CheckableCallback;
import com.valvaza.news.callbacks.DetailCallback;
import com.valvaza.news.events.ClearEvent;
import com.valvaza.news.mine.presenter.HistoryPresenter2;
import com.valvaza.news.mctmine.view.BrowseHistoryView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewsHistoryFragment extends BaseMvpFragment<HistoryPresenter2> implements
                                                                            BrowseHistoryView,
                                                                            BaseQuickAdapter.RequestLoadMoreListener,
                                                                            CheckableCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;            //回收视图

    @BindView(R.id.tvDelete)
    TextView tvDelete;                    //删除按钮

    @BindView(R.id.rlDelete)
    RelativeLayout rlDelete;              //删除父亲项目

    @BindView(R.id.tv_select_all)
    TextView tv_select_all;               //全选按钮
    HistoryAdapter adapter;
    /**
     * Set in onAttach only if the host implements DetailCallback, so each use checks for null.
     */
    private DetailCallback listener;      //新闻碎片监听
    int   position;

    public static NewsHistoryFragment newInstance() {
        return new NewsHistoryFragment();//返回 新闻历史碎片实例
    }

    @Override
    public boolean setEmptyViewTextGuideDesc(TextView id_tv_guide_desc) {
        id_tv_guide_desc.setText(R.string.look_like_life_news);//显示喜欢的新闻
        id_tv_guide_desc.setOnClickListener(new NewsHistoryBackClickListener(this));
        return true;
    }

    /**
     * Runs after checked rows are deleted: drops them, leaves edit mode, tells the host to hide
     * loading, shows the empty state if no rows remain, then reloads through loadData.
     */
    @Override
    public void refreshBrowse() {
        adapter.deleteChecked();        //删除 选中的项目
        tvDelete.setText(AppUtils.getString(R.string.delete)); //删除的文字
        rlDelete.setVisibility(View.GONE); //删除布局不可见
        adapter.setEditable(false);        //适配器不可编辑
        adapter.getCheckedPositions().clear();//清除检查过的位置表内容
        if (listener != null) listener.hideLoading();
        if (adapter.getData().isEmpty()) {
            showBrowseEmpty();//如果适配器数据为空 显示空
        }
        loadData();//数据加载
    }

    @Override
    public void setEmptyViewTextView(TextView emptyText) {
        emptyText.setText(R.string.history_empty);//历史空
    }

    @Override
    protected HistoryPresenter2 resetState() {
        return  new HistoryPresenter2(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_history;
    }

    /**
     * Shows the loading state before the refresh; results arrive through the view methods.
     */
    @Override
    protected void loadData() {
        stateView.showLoading();
        presenter.refresh();   //加载历史数据,请求刷新数据
    }

    /**
     * Turns edit mode on or off; either way the delete button returns to its plain text, colour
     * and disabled state, every check is cleared and select-all is switched off.
     */
    @Override
    public void setRefreshing(boolean isEdit) {
        adapter.setEditable(isEdit);
        tvDelete.setText(AppUtils.getString(R.string.delete)); //删除的文字
        tvDelete.setTextColor(AppUtils.getColor(R.color.fav_title));//删除文字颜色
        tvDelete.setEnabled(false);            //删除不能点击
        rlDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);//删除父类项目
        adapter.clearChecks();                 //清除选项
        tv_select_all.setText(R.string.select_all);//全选按钮
        tv_select_all.setSelected(false);      //全选不选中
    }

    @Override
    public void initView(View inflate) {
        super.initView(inflate);
        initRecyclerView();
    }

    /**
    * 初始化回收视图
    * */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new HistoryAdapter();                        //新闻的历史适配器
        adapter.setLoadMoreView(new LoadMoreView2());          //设置 更多2 的布局
        adapter.setOnLoadMoreListener(this, recyclerView);     //设置加载更多,this监听
        adapter.setOnItemChildClickListener(new NewsHistoryItemChildClickListener(this));//选项的二级点击
        adapter.setOnItemClickListener(new NewsHistoryItemClickListener(this));
        recyclerView.setAdapter(adapter);//历史内容适配器
    }

    @Override
    public int getCount() {
        return adapter != null ? adapter.getData().size() : 0;//根据数据长度
    }

    @Override
    public void hideBrowseLoading() {
        stateView.showRetry().setOnClickListener(new NewsHistoryRetryClickListener(this));
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        tvDelete.setOnTouchListener(new NewsHistoryClearClickListener(this));//清理点击按钮
        tv_select_all.setOnTouchListener(new NewsHistorySelectAllClickListener(this));//全部选择 点击按钮
    }

    /**
     * 刷新列表中对应新闻的评论数
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshListCommentCount(ProgressEvent event) {
        // Acts only when a row exists at position and its news id equals the event's timestamp
        // value; the event's position value then becomes its review count, e.g. timestamp 1001 and
        // position 7 set a matching row's count to 7.
        if (position >= 0 && adapter.getItem(position) != null && adapter.getItem(position).getNews_id() == event.getTimestamp()) {
            adapter.getItem(position).setReview_count(event.getPosition());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles one loaded page: a null bean marks load-more failed, an empty data list ends
     * load-more, and otherwise the rows are appended as they are, since each DataListBean is
     * already a ChannelListBean. E.g. 0 rows calls loadMoreEnd without appending; 15 rows appends
     * 15 and keeps load-more enabled.
     */
    @Override
    public void showBrowseItem(HistoryBean historyBean) {
        adapter.loadMoreComplete();         //加载更多完成
        List<ChannelListBean> topNewsBeans;
        if (historyBean != null) {
            if (historyBean.getData_list().size() > 0) {//历史记录列表显示
                topNewsBeans = new ArrayList<>();//通道列表 bean
                for (HistoryBean.DataListBean dataBean : historyBean.getData_list()) {//显示历史新闻列表数据
                    topNewsBeans.add(dataBean);//头条新闻列表bean 添加数据内容
                }
                adapter.appendData(topNewsBeans);//追加数据
                // While select-all is on, newly appended rows are checked too and the delete label
                // shows the new checked count.
                if (tv_select_all.isSelected()){
                    adapter.selectAll();
                    tvDelete.setText(String.format(AppUtils.getString(R.string.delete_format),//删除的格式
                             adapter.getCheckedCount()));
                }
            } else {
                adapter.loadMoreEnd();    //加载更多结束
            }
        } else {//浏览历史错误
            adapter.loadMoreFail();
        }
    }

    /**
     * Called by the adapter at the list end; the page returns through showBrowseItem.
     */
    @Override
    public void onLoadMoreRequested() {
        presenter.loadMore();//加载更多请求
    }

    @Override
    public void showBrowseEmpty() {
        stateView.showEmpty().setOnClickListener(new NewsHistoryEmptyRetryClickListener(this));
        if (listener != null) listener.showLoading();
    }

    /**
     * 网络状态变化事件监听
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetWorkStateChangeEvent(NetworkStateEvent event) {
        int imgWifiMode;
        // On Wi-Fi the mode is always 3; otherwise it is the saved not_wifi_image_mode value, or 3
        // if none is saved.
        if (event.isWifi()) {
            imgWifiMode = 3;
        } else {
            imgWifiMode = SharedPrefUtils.getNoClearInt(activity, "not_wifi_image_mode", 3);
        }
        adapter.setImageMode(imgWifiMode);  //设置图片模式
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered on every onStart but unregistered only in onDestroy, so events still arrive
        // while stopped.
        registerEventBus(this);
    }

    /**
     * A login reloads the list and shows the loading state meanwhile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        stateView.showLoading();
        presenter.refresh();       //重新请求数据刷新
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEditStateChangeEvent(ClearEvent event) {
        setRefreshing(false);
    }

    /**
     * Replaces the whole list with the given rows, tells the host showError and shows the content
     * state; unlike showBrowseItem it never ends load-more and expects a non-null bean.
     */
    @Override
    public void removeBrowseItem(HistoryBean historyBean) {
        List<ChannelListBean> topNewsBeans = new ArrayList<>();
        for (HistoryBean.DataListBean dataBean : historyBean.getData_list()) {
            topNewsBeans.add(dataBean); //把历史新闻的数据放入到新闻通道列表中
        }
        adapter.setNewData(topNewsBeans);//设置新闻的数据
        if (listener != null) listener.showError();
        stateView.showContent();   //显示页面
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterEventBus(this);//监听解除注册
    }

    /**
     * 绑定上下文回调监听
     * */
    @Override
    public void onAttach(Context context) {//绑定上下文
        super.onAttach(context);
        try {
            listener = (DetailCallback) context;//回调监听事件
        } catch (Exception e) {
            KLog.e("Activity must be implements HistoryFragmentListener");
        }
    }

    /**
     * Passes the request on only when the host Activity is a BaseLoginActivity; otherwise nothing
     * happens.
     */
    @Override
    public void onLoginRequired() {
        if (getActivity() != null && getActivity() instanceof BaseLoginActivity) {//交给登录活动处理
            ((BaseLoginActivity) getActivity()).onLoginRequired();//登录是必须的
        }
    }
}
