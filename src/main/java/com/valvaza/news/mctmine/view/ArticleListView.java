/*
 * Article-list screen contract on top of BaseView, covering showing and removing ArticleEntity
 * data and its loading and empty states.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.ArticleEntity;

public interface ArticleListView extends BaseView{

    /**
     * 显示文章列表
     * @param articleEntity 文章列表
     */
    void showArticle(ArticleEntity articleEntity);
    /**
     * 删掉文章列表的ITEM
     * @param articleEntity
     */
    void removeArticle(ArticleEntity articleEntity);
    /**
     * 隐藏文章列表——加载中
     */
    void hideArticlesLoading();
    /**
     * 显示文章列表——空界面
     */
    void showArticlesEmpty();
}
