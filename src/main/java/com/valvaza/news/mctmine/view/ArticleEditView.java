package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.param.ParamArticle;

/**
 * View contract for article editing. showEditStatus takes an int status and showEditError a
 * message string; neither value set is defined in this interface.
 */
public interface ArticleEditView extends BaseView{
    /**
     * 显示文章编辑——加载中
     */
    void showEditLoading();
    /**
     * 取消文章编辑——等待
     */
    void finishEdit();
    /**
     * 显示文章编辑的详细文章
     * @param articleEntity
     */
    void showArticleDetail(ParamArticle articleEntity);
    /**
     * 显示文章编辑中的文章标题
     * @param title
     */
    void showEditTitle(String title);
    /**
     * 显示文章编辑的状态
     * @param status
     */
    void showEditStatus(int status);
    /**
     * 显示文章编辑——提交异常
     * @param msg
     */
    void showEditError(String msg);
}
