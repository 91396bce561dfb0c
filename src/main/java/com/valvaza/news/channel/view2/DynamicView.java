package com.valvaza.news.channel.view2;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.UserDynamicBean;

import java.util.List;

/**
 * User dynamics counterpart of ChannelListView. It adds per-item change, remove, like and unlike
 * callbacks keyed by position.
 */
public interface DynamicView extends BaseView {
    void showTopDynamics(List<UserDynamicBean.DynamicListBean> list);

    void hideDynamicLoading();

    void appendDynamics(List<UserDynamicBean.DynamicListBean> list);

    void showEmptyDynamics();

    void setDynamicHasMore(boolean hasMore);

    void replaceDynamics(List<UserDynamicBean.DynamicListBean> list);

    void showRefreshedDynamics(List<UserDynamicBean.DynamicListBean> list);

    void onItemChanged(int position);

    void showDynamicCount(int count);

    void onItemRemoved(int position);

    void showDynamicsEnd();

    void onItemLiked(int position);

    void showDynamicLoadError();

    void onItemUnliked(int position);

    void showEmptyDynamicFeed();

    void showDynamics(List<UserDynamicBean.DynamicListBean> list);
}
