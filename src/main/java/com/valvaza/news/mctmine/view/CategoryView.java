/*
 * Tag-selection screen contract on top of BaseView. It receives a list of CategoryUserTag to show,
 * has loading, empty and refresh states, and supplies a ProgressDialog built from an int argument.
 */
package com.valvaza.news.mctmine.view;

import android.app.ProgressDialog;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.CategoryUserTag;

import java.util.List;

public interface CategoryView extends BaseView{

    /**
     * 显示选择标签的列表
     * @param categories 标签列表
     */
    void showCategories(List<CategoryUserTag> categories);

    /**
     * 显示选择标签——加载中
     */
    void showCategoryLoading();

    /**
     * 显示选择标签——空界面
     */
    void showCategoryEmpty();
    /**
     * 隐藏选择标签——加载中
     */
    void hideLoading2();
    /**
     * 获取显示选择标签列表加载中的提示框
     * @param msg
     * @return
     */
    ProgressDialog createProgressDialog(int msg);
    /**
     * 刷新选择标签列表
     */
    void refreshCategory();
}
