/*
 * Finishes the image step of publishing an article. It takes the URLs returned for the uploaded
 * images, swaps them into the article's content and thumbnail in place of the local paths, and
 * then calls ArticlePresenter.publishArticle. It also stores the local paths and the upload
 * results on the presenter. Every path first ends the edit progress, and each failure is reported
 * through showEditTitle.
 */
package com.valvaza.news.mine.presenter;

import android.text.TextUtils;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.param.ParamArticle;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;

import java.util.ArrayList;
import java.util.List;

class UploadImagesSubscriber extends BaseObserver<BaseBean<List<UploadResultEntity>>> {
    final ArticlePresenter presenter;
    /**
     * Raw list of local image paths in upload order. Each entry must be a CharSequence, because
     * the loop below casts it for String.replace.
     */
    final List imagePaths;
    final ParamArticle article;

    UploadImagesSubscriber(ArticlePresenter presenter, List imagePaths, ParamArticle article) {
        this.presenter = presenter;
        this.imagePaths = imagePaths;
        this.article = article;
    }

    @Override
    public void onNext(BaseBean<List<UploadResultEntity>> result) {
        presenter.view.finishEdit();
        if (result.getState() == 1) {
            if (result.getResult() != null && !result.getResult().isEmpty()) {
                if (presenter.cachedImageUrls == null) {
                    presenter.cachedImageUrls = new ArrayList<>();
                }
                // The cache is cleared and refilled from imagePaths, so it holds this upload's
                // local paths, not the returned URLs. This happens before the count check below.
                presenter.cachedImageUrls.clear();
                presenter.cachedImageUrls.addAll(imagePaths);
                presenter.uploadResults = result.getResult();
                // If the article has no thumbnail yet, the first uploaded image's URL is used as
                // the thumbnail.
                if (TextUtils.isEmpty(article.getThumbs())) {
                    article.setThumbs(result.getResult().get(0).getOriginalImage());
                }

                // Replacement relies on the results matching imagePaths one-to-one by index. If
                // the counts differ, nothing is replaced or published, and an empty title message
                // is shown.
                if (result.getResult().size() == imagePaths.size()) {
                    // Swap each local image path for its uploaded URL.
                    for (int i = 0; i < imagePaths.size(); i++) {
                        // String.replace swaps every occurrence. For example, with paths [a.jpg,
                        // b.jpg] and URLs [u1, u2], the content "<img a.jpg><img b.jpg>" becomes
                        // "<img u1><img u2>".
                        article.setContent(article.getContent().replace(
                                (CharSequence) imagePaths.get(i),
                                result.getResult().get(i).getOriginalImage()));
                        if (!TextUtils.isEmpty(article.getThumbs())) {
                            article.setThumbs(article.getThumbs().replace(
                                    (CharSequence) imagePaths.get(i),
                                    result.getResult().get(i).getOriginalImage()));
                        }
                    }
                    presenter.publishArticle(article);
                } else {
                    presenter.view.showEditTitle("");
                }
            } else {
                // A reply with state 1 but a null or empty result list reports the server's
                // message instead of publishing.
                presenter.view.showEditTitle(result.getClient_msg());
            }
        } else {
            presenter.view.showEditTitle(result.getClient_msg());
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.finishEdit();
        presenter.view.showEditTitle(e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
