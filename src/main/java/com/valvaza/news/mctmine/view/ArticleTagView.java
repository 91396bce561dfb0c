package com.valvaza.news.mctmine.view;

/**
 * Adds tag-scoped list calls on top of ArticleListView; each call names a tag and a position
 * within it.
 */
public interface ArticleTagView extends ArticleListView {

    /**
     * 显示作者文章标签列表
     * @param tag
     * @param position
     */
    void showTagArticles(String tag, int position);

    /**
     * 刷新作者文章标签列表
     */
    void refreshTagArticles();

    /**
     * 删除作者文章标签列表一条数据
     * @param tag
     * @param position
     */
    void removeTagArticles(String tag, int position);

}
