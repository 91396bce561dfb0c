/*
 * Contract for list-item actions on top of BaseView. Callers set which item position and which
 * action type are targeted, open or close the action menu, and are told of success or failure.
 * Counts, an empty state and a state reset are also reported.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;

public interface ItemActionView extends BaseView {
    /**
     * 显示列表按钮功能——弹出对应功能菜单
     */
    void showActionMenu();

    /**
     * 显示列表按钮功能——取消对应功能的菜单
     */
    void hideActionMenu();

    /**
     * 显示列表按钮功能——功能空界面
     */
    void showActionEmpty();

    /**
     * 显示列表按钮功能——设置功能数量
     * @param num
     */
    void showActionCount(int num);

    /**
     * 显示列表按钮功能——功能执行成功
     */
    void onActionSuccess();

    /**
     * 显示列表按钮功能——功能执行失败
     */
    void onActionFailure();

    /**
     * 显示列表按钮功能——还原功能数据
     */
    void resetActionState();

    /**
     * 显示列表按钮功能——设置操作的item的性状
     * @param position
     */
    void setActionPosition(int position);

    /**
     * 显示列表按钮功能——设置要执行的功能
     * @param type
     */
    void setActionType(int type) ;
}
