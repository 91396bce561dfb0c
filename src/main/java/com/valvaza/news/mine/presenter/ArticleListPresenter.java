package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.param.DeleteArticleParam;
import com.valvaza.news.mctmine.view.ArticleTagView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户文章列表 Presenter. Pages are asked for by the release time of the last article shown; an
 * empty time asks for the first page.
 */
public class ArticleListPresenter extends BasePresenter<ArticleTagView> {

    public ArticleListPresenter(ArticleTagView view) {
        super(view);
    }

    /**
     * First page: replaces the list through removeArticle.
     */
    public void loadUserArticles(int memberId, String releaseTime) {
        subscribe(RetrofitManager.getInstance().getMineJavaApi().getUserArticleList(memberId, releaseTime),
                new UserArticlesSubscriber(this, true));
    }

    /**
     * Following pages: appended through showArticle.
     */
    public void loadMoreArticles(int memberId, String releaseTime) {
        subscribe(RetrofitManager.getInstance().getMineJavaApi().getUserArticleList(memberId, releaseTime),
                new UserArticlesSubscriber(this, false));
    }

    public void deleteArticle(long newsId, String title, long mediaUserId, int position) {
        subscribe(RetrofitManager.getInstance().getMineJavaApi().deleteDynamicArticle(new DeleteArticleParam(newsId, title, mediaUserId)),
                new DeleteArticleSubscriber(this, position));
    }

    /**
     * Moves the article to the top (life/update_release_time) and reloads the first page.
     */
    public void refreshDynamic(long newsId, int dynamicType, int position) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", newsId);
            jsonObject.put("sourceType", dynamicType);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            subscribe(RetrofitManager.getInstance().getMineApi().refreshDynamic(body),
                    new RefreshArticleSubscriber(this, position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
