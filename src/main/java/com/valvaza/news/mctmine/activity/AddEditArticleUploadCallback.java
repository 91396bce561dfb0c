/*
 * Receives the result of a bitmap-processing step. On success it passes the returned list, the
 * original path list and the article to the presenter's upload-and-publish call. Errors are
 * ignored.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctmine.param.ParamArticle;
import com.valvaza.news.mctutils.BitmapUtils;

import java.util.List;

class AddEditArticleUploadCallback implements BitmapUtils.ReleasePermissionCallback {
    final AddEditArticleActivity activity;
    final List pathList;
    final ParamArticle article;

    AddEditArticleUploadCallback(AddEditArticleActivity activity, List pathList, ParamArticle article) {
        this.activity = activity;
        this.pathList = pathList;
        this.article = article;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(List<String> list) {
        // The list from the callback comes first and the stored path list second, matching the
        // presenter's argument order.
        this.activity.presenter.uploadAndPublishArticle(list, this.pathList, this.article);
    }
}
