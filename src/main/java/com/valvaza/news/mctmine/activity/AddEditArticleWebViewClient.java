/*
 * After the editor page finishes loading, reads the article id and type from the launching intent.
 * It then either asks the presenter to load that article or starts a fresh empty one.
 */
package com.valvaza.news.mctmine.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvaza.news.mctmine.param.ParamArticle;

class AddEditArticleWebViewClient extends WebViewClient {
    final AddEditArticleActivity activity;

    AddEditArticleWebViewClient(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Missing extras default to -1, which fails the positive check below. The ids are read
        // each time a page finishes, so a reload repeats the load.
        this.activity.newsId = this.activity.getIntent().getLongExtra("newsId", -1);
        this.activity.newsType = this.activity.getIntent().getIntExtra("newsType", -1);
        // An existing article is loaded for editing, otherwise a new one is started.
        if (this.activity.newsId > 0L && this.activity.newsType > 0) {
            this.activity.presenter.loadArticle(this.activity.newsId, this.activity.newsType);
        } else {
            this.activity.article = new ParamArticle();
        }
    }
}
