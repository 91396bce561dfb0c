/*
 * Shows a notice list with pull-to-refresh from BGARefreshLayout and paging through the adapter's
 * load-more footer. page holds the next page to request: loadData and load-more ask for it with
 * isRefresh false, a pull asks for page 1 with isRefresh true, and showNoticeList advances it only
 * after rows arrive. The presenter made in resetState answers through showNoticeList, or through
 * setNoticeRefreshing, which ends a pull, marks load-more failed or shows retry. initData creates
 * the adapter that load-more, clicks and onViewReady rely on.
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
import com.valvaza.news.mctmine.model.NoticeListEntity;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.NetworkUtils;
import com.valvaza.news.adapter.NoticeAdapter;
import com.valvaza.news.mine.presenter.NoticeListPresenter;
import com.valvaza.news.mctmine.view.NoticeListView;

public class NoticeFragment extends BaseMvpFragment<NoticeListPresenter> implements
                                                                         NoticeListView,
                                                                         BGARefreshLayout.BGARefreshLayoutDelegate,
                                                                         BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycler_notice)
    RecyclerView recyclerNotice;          //公告的回收视图

    @BindView(R.id.refresh_layout)
    BGARefreshLayout refreshLayout;       //公告刷新布局
    NoticeAdapter adapter;
    /**
     * Next page number to request; starts at 1, reset to 1 by a pull, advanced by showNoticeList.
     */
    int page=1;                           //显示的页数

    public static NoticeFragment newInstance() {
        return new NoticeFragment();      //返回新建公告碎片实例
    }

    @Override
    public void initData() {
        adapter = new NoticeAdapter();    //存储公告数据的适配器
        recyclerNotice.setAdapter(adapter);//回收视图的布局适配器
        adapter.setLoadMoreView(new LoadMoreView2());//加载更多内容布局
        adapter.setOnLoadMoreListener(this, recyclerNotice);//加载更多监听
    }

    @Override
    public void initView(View inflate) {
        refreshLayout.setDelegate(this);  //刷新布局的事件代理者
        BGANewsRefreshHolder refreshHolder = new BGANewsRefreshHolder(getActivity(), true);//自定义刷新布局
        refreshHolder.setRefreshViewBackgroundColorRes(R.color.refresh_head_bg);        //刷新布局背景
        refreshHolder.setPullDownRefreshText(AppUtils.getString(R.string.works_drop)); //下拉刷新文字
        refreshHolder.setReleaseRefreshText(AppUtils.getString(R.string.works_release));//刷新的释放
        refreshHolder.setRefreshingText(AppUtils.getString(R.string.works_refreshing)); //刷新的刷新中文字
        refreshLayout.setRefreshViewHolder(refreshHolder);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerNotice.setLayoutManager(layoutManager);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_notice;
    }

    /**
     * With no network the pull is closed at once and nothing is requested; otherwise page restarts
     * at 1 and the list is fetched as a refresh.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {//网络不可用
             if(refreshLayout.getCurrentRefreshStatus()== BGARefreshLayout.RefreshStatus.REFRESHING){
                 refreshLayout.endRefreshing();//如果正在刷新则结束
             }
             return;// 网络不可用时不进行刷新
        }
        page =1;
        presenter.loadNoticeList(page,true);//请求加载公示列表
    }

    /**
     * Returning false declines BGARefreshLayout's own load-more; paging runs through the adapter's
     * footer instead.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;//不支持加载更多数据
    }

    @Override
    public void onLoadMoreRequested() {
        // Skipped while adapter is null, that is before initData.
        if (adapter!=null) {
            presenter.loadNoticeList(page,false);//公示列表中加载列表 加载数据吧
        }
    }

    @Override
    public void onViewReady() {
        adapter.setOnItemClickListener(new NoticeItemClickListener(this));//设置选项监听
        recyclerNotice.addOnScrollListener(new NoticeScrollListener(this));//回收视图的滚动监听
    }

    /**
     * Requests the current page as a non-refresh load, so the answer goes through the load-more
     * branch of showNoticeList.
     */
    @Override
    protected void loadData() {
        stateView.showLoading();
        presenter.loadNoticeList(page,false);//请求更新公告列表
    }

    @Override
    protected NoticeListPresenter resetState() {
        return new NoticeListPresenter(this);
    }

    /**
     * 显示列表
     * */
    @Override
    public void showNoticeList(NoticeListEntity noticeListEntity, boolean isRefresh) {
      // A refresh replaces the list and ends the pull; page advances only when rows came back, so
      // after an empty refresh it stays at 1. A null list is passed to setNewData as it is.
      if (isRefresh){//如果刷新
          if (noticeListEntity.getList()==null || noticeListEntity.getList().size() ==0 ){//如果没有数据
              refreshLayout.show();    //刷新布局显示
              refreshLayout.endRefreshing();//刷新结束
              adapter.setNewData(noticeListEntity.getList());//适配器设置新数据
          }else{
              refreshLayout.show();      //刷新布局显示
              refreshLayout.endRefreshing();//刷新结束
              adapter.setNewData(noticeListEntity.getList());//适配器设置新数据
              page++;                                        //显示的页码递加
          }
      }else{
          // Non-refresh loads treat fewer than 10 rows as the last page. E.g. starting empty at
          // page 1, 10 rows are set and page becomes 2; a following 4 rows are appended and
          // load-more ends with page staying 2; 0 rows on an empty list shows the empty state. A
          // null list only completes the footer.
          stateView.showContent();                            //显示内容
          adapter.loadMoreComplete();                         //加载更多完成
          if (noticeListEntity.getList()!=null){              //如果公示列表不为空
              if(adapter.getData()==null || adapter.getData().size()==0 ){ //如果列表没数据
                  if (noticeListEntity.getList().size()==0){
                      stateView.showEmpty();                 //加载的列表数目等于0那么就是空界面
                  }else if (noticeListEntity.getList().size()<10) {
                      adapter.setNewData(noticeListEntity.getList());
                      adapter.loadMoreEnd();
                  }else {
                      page++;
                      adapter.setNewData(noticeListEntity.getList());
                  }
              }else {                                       //如果适配器数据不为空
                  if (noticeListEntity.getList().size()==0 ){//如果加载的公告数目为0  表示不再加载
                     adapter.loadMoreEnd();
                  }else if (noticeListEntity.getList().size()<10) {
                      adapter.loadMoreEnd();
                      adapter.addData(noticeListEntity.getList());
                  }else {
                      page++;
                      adapter.addData(noticeListEntity.getList());
                  }
              }
          }
      }
    }

    /**
     * 公告刷新是否开始
     * */
    @Override
    public void setNoticeRefreshing(boolean isRefresh) {
        if (isRefresh){
             refreshLayout.show();       //刷新布局显示
             refreshLayout.endRefreshing();//刷新结束
        }else{
            if (adapter.getData()!=null && adapter.getData().size()>0){
                adapter.loadMoreFail();
            }else{
                stateView.showRetry().setOnClickListener(new NoticeRetryClickListener(this));//重试的加载按钮监听
            }
        }
    }
}
