/*
 * Callbacks a view implements to show a user's dynamics: initial, top, refreshed, appended and
 * further pages, loading, empty, end and error states, refresh enabling, and follow, fan, like,
 * comment and unread counts.
 */
package com.valvaza.news.channel.view2;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.UserDynamicBean;

import java.util.List;

public interface DynamicView extends BaseView {
    void showTopDynamics(List<UserDynamicBean.DynamicListBean> list);

    void showLoading();

    void appendDynamics(List<UserDynamicBean.DynamicListBean> list);

    void showNoDynamic();

    void setRefreshEnabled(boolean enabled);

    void showMoreDynamics(List<UserDynamicBean.DynamicListBean> list);

    void showRefreshedDynamics(List<UserDynamicBean.DynamicListBean> list);

    void showFollowCount(int position);

    void showCommentCount(int count);

    void showFansCount(int position);

    void showLoadMoreEnd();

    void showLikeCount(int position);

    void showLoadError();

    void showUnreadCount(int position);

    void showRefreshError();

    void showUserDynamics(List<UserDynamicBean.DynamicListBean> list);
}
