package com.valvaza.news.mctmine.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.UserDynamicBean;
import com.valvaza.news.mvvm.common.data.model.ShortVideo;

/**
 * View contract for the personal dynamic feed. Short video entries carry a tag string, and
 * showDynamicPosition takes a tag and a position. The view builds and returns its own
 * ProgressDialog.
 */
public interface DynamicView extends BaseView{
    /**
     * 显示短视频的动态条目
     * @param shortVideo
     * @param tag
     */
    void showDynamicVideo(ShortVideo shortVideo, String tag);
    /**
     * 显示视频的评论列表
     * @param dynamic
     */
    void showDynamic(UserDynamicBean dynamic);

    /**
     * 显示个人中心——异常
     * @param msg
     */
    void showDynamicError(String msg);
    /**
     * 显示个人中心——空界面
     */
    void showDynamicEmpty();
    /**
     * 隐藏个人中心——加载中
     */
    void hideLoading2();
    /**
     * 设置当前的页数
     * @param page
     */
    void setDynamicPage(int page);
    /**
     * 设置我的个人动态数量
     * @param dynamicCount
     */
    void setDynamicCount(int dynamicCount);
    /**
     * 刷新个人中心
     */
    void refreshDynamic();
    /**
     * 删除评论列表中的一条数据
     * @param tag
     * @param position
     */
    void showDynamicPosition(String tag, int position);
    /**
     * 显示加载中的原型提示框
     * @return
     */
    ProgressDialog getProgressDialog();

}
