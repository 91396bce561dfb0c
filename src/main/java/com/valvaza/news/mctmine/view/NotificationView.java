/*
 * Notification screen contract on top of BaseView. It receives a NotificationBean, a
 * NotificationLikeBean, or a ShortVideo with a string, and it can remove one NotificationBean. It
 * has loading, error, failure, empty and finish states, and the implementer supplies a
 * ProgressDialog through getProgressDialog.
 */
package com.valvaza.news.mctmine.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.NotificationBean;
import com.valvaza.news.mctmine.model.NotificationLikeBean;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;

public interface NotificationView extends BaseView {
    /**
     * 显示最新通知——加载中
     */
    void showNotificationLoading();

    /**
     * 隐藏最新通知——加载中
     */
    void hideLoading2();

    /**
     * 显示最新通知——异常
     * @param msg
     */
    void showNotificationError(String msg);

    /**
     * 通知列表加载失败
     */
    void showNotificationFailed();

    /**
     * 显示最新提醒列表
     * @param notificationBean
     */
    void showNotification(NotificationBean notificationBean);

    /**
     * 显示最新通知列表
     * @param remindBean
     */
    void showNotificationLike(NotificationLikeBean remindBean);

    /**
     * 显示最新视频评论
     * @param shortVideo
     * @param s
     */
    void showNotificationVideo(ShortVideo shortVideo, String s);

    /**
     * 删除最新通知列表一条数据
     * @param remindBean
     */
    void removeNotification(NotificationBean remindBean);

    /**
     * 提交全部已读——等待
     */
    void finishNotification();
    /**
     * 显示最新通知列表——空界面
     */
    void showNotificationEmpty();

    /**
     * 创建最新通知——提示框
     * @return
     */
    ProgressDialog getProgressDialog();
}
