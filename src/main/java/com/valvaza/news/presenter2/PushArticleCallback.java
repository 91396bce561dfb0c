/*
 * Handles HomePresenter.loadPushArticle's response and records when a push article was last
 * handled. The stored timestamp makes shouldShowPushArticle return false for the rest of that
 * calendar day. A state other than 1, or an error, records nothing, so the next load tries again.
 */
package com.valvaza.news.presenter2;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.PushArticle;

class PushArticleCallback extends BaseObserver<BaseBean<PushArticle>> {

    final HomePresenter presenter;

    PushArticleCallback(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseBean<PushArticle> value) {
        if (value.getState() == 1) {
            // Only a result whose mission is 1 is shown as an article; a null result or any other
            // mission falls to the else branch.
            if(value.getResult() != null && value.getResult().getMission() == 1)
            {
                final PushArticle pushArticle = value.getResult();
                // The image is preloaded first, with the current time in milliseconds passed as a
                // string. The view is shown and the timestamp stored only inside the completion
                // callback, using the URL the callback supplies.
                presenter.cacheManager.preloadImageRes(pushArticle.getUrl(), "push_article", "" + System.currentTimeMillis(), url -> {
                    pushArticle.setUrl(url);
                    presenter.view.showPushArticle(pushArticle);
                    presenter.cacheManager.getSp().putLong("push_article_last_show_time", System.currentTimeMillis(), false);
                });
            }
            else
            {
                // Showing null still counts as handled, so the timestamp is stored and no request
                // repeats that day.
                presenter.view.showPushArticle((PushArticle) null);
                presenter.cacheManager.getSp().putLong("push_article_last_show_time", System.currentTimeMillis(), false);
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }
}
