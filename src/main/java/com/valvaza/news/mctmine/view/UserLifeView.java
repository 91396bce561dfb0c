package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.UserLifeListEntity;

/**
 * View contract for a user's life posts. The list arrives wrapped in BaseBean<UserLifeListEntity>;
 * single items are shown or removed by a tag string and a position.
 */
public interface UserLifeView extends BaseView{
    /**
     * 显示用户的生活信息列表
     * @param lifeListBeanBase
     */
    void showLifeList(BaseBean<UserLifeListEntity> lifeListBeanBase);
    /**
     * 显示用户的生活信息列表项
     * @param tag
     * @param position
     */
    void showLifeItem(String tag, int position);
    /**
     * 删除用户的生活信息列表的一条数据
     * @param tag
     * @param position
     */
    void removeLifeItem(String tag, int position);
    /**
     * 显示用户的生活信息列表——异常
     */
    void showLifeError(String msg);
    /**
     * 显示用户的生活信息列表——空界面
     */
    void showLifeEmpty();
    /**
     * 刷新用户的生活信息列表
     */
    void refreshLife();
}
