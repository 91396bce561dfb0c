/*
 * Runs the news detail screen's network calls, and each call hands its result to a matching
 * callback class that updates the NewsDetailView. The favorite, praise and cancel actions share
 * one requestPending flag, so only one of them can be in flight at a time. Each callback clears
 * the flag when it finishes. The pageNo field is sent with most requests and can be changed
 * through setPageNo or reset by praiseNews.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.newsdetail.view.NewsDetailView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsDetailPresenter extends BasePresenter<NewsDetailView> {
    private int pageNo = 1;
    private int pageSize = 1;
    /**
     * Package-visible so the four action callbacks can clear it; while it is true, addFavorite,
     * cancelFavorite, praiseNews and cancelPraise return silently.
     */
    boolean requestPending = false;
    /**
     * Set when related news is requested and cleared by NewsRelatedCallback; no method in this
     * class reads it.
     */
    boolean relatedPending = false;
    /**
     * Increments once per loadRelatedNews call and is never reset, so successive calls send 0, 1,
     * 2 and so on.
     */
    private int relatedOffset = 0;
    private int relatedPageSize = 1;

    public NewsDetailPresenter(NewsDetailView view) {
        super(view);
    }


    public void checkFavorite(String newId) {
        // Long.valueOf throws NumberFormatException for a non-numeric id, so no request starts in
        // that case.
        load(RetrofitManager.getInstance().getNewsApi().getFavorites(Long.valueOf(newId)), new IsFavoriteCallback(this));
    }

    public void cancelFavorite(String newsId) {

        if (requestPending) {
            return;
        }
        requestPending = true;
        submit(RetrofitManager.getInstance().getNewsApi().deleteNewsFavorite(newsId, pageNo + ""), new FavoriteCancelCallback(this));
    }


    public void praiseNews(String newsId) {
        if (requestPending) {
            return;
        }
        requestPending = true;
        // Resets the shared page number to 1, so later favorite, detail and related requests also
        // send 1 until setPageNo changes it.
        pageNo = 1;
        submit(RetrofitManager.getInstance().getNewsApi().praiseNewsDetail(newsId, pageNo + ""), new PraiseCallback(this));
    }


    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }


    public void cancelPraise(String newsId) {
        if (requestPending) {
            return;
        }
        requestPending = true;
        submit(RetrofitManager.getInstance().getNewsApi().cancelPraise(newsId, pageNo + ""), new CancelPraiseCallback(this));
    }


    public void loadNewsDetail(long newId) {
        load(RetrofitManager.getInstance().getNewsApi().getNewsDetail(newId, pageNo), new NewsDetailCallback(this));
    }

    public void loadRelatedNews(long newId, int pageNo) {
        relatedPending = true;
        // The parameter pageNo shadows the field: this.pageNo is sent first and the caller's value
        // second, followed by the offset before its increment.
        load(RetrofitManager.getInstance().getNewsApi().getNewsRelated(newId, this.pageNo, pageNo, relatedOffset++), new NewsRelatedCallback(this));
    }

    public void markNewsRead(long newsId) {
        JSONObject json = new JSONObject();
        try {
            json.put("newsId", newsId);
            // The body is the JSON object {"newsId": id} sent with a UTF-8 JSON media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
            request(RetrofitManager.getInstance().getTaskApi().readNewsByNotification(body), new ReadNewsCallback(this));
        } catch (JSONException e) {
            // If building the JSON fails, only the stack trace is printed and no request is sent.
            e.printStackTrace();
        }
    }

    public void addFavorite(String newsId) {

        if (requestPending) {
            return;
        }
        requestPending = true;
        submit(RetrofitManager.getInstance().getNewsApi().addNewsFavorite(newsId, pageNo + ""), new FavoriteAddCallback(this));
    }
}
