package com.valvaza.news.mine.presenter;

import com.google.gson.Gson;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.param.ParamArticle;
import com.valvaza.news.mctmine.view.ArticleEditView;
import com.valvaza.news.mctrelease.entity.UploadResultEntity;
import com.valvaza.news.mctutils.FileUtils;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 编辑文章 Presenter: loads an article for editing, uploads its local images and publishes it.
 */
public class ArticlePresenter extends BasePresenter<ArticleEditView> {
    /**
     * Filled by UploadImagesSubscriber with the local paths and results of the last upload.
     */
    List<String> cachedImageUrls;
    List<UploadResultEntity> uploadResults;

    public ArticlePresenter(ArticleEditView view) {
        super(view);
    }

    public void loadArticle(long newsId, int newsType) {
        view.showEditStatus(R.string.loading);
        subscribe(RetrofitManager.getInstance().getArticleApi().getArticle(newsId, newsType), new ArticleSubscriber(this));
    }

    /**
     * Uploads the processed images; UploadImagesSubscriber swaps each of imagePaths (the paths
     * written in the content) for its uploaded url and then publishes.
     */
    public void uploadAndPublishArticle(List<String> files, List imagePaths, ParamArticle article) {
        view.showEditStatus(R.string.loading);
        subscribe(RetrofitManager.getInstance().getUpLoad2AliApi().uploadFileWithRequestBodyByAli(
                "YOUR_ALIYUN_ACCESS_KEY_ID", "YOUR_ALIYUN_ACCESS_KEY_SECRET", "article_app_publish",
                FileUtils.buildMultipart(files)), new UploadImagesSubscriber(this, imagePaths, article));
    }

    public void publishArticle(ParamArticle article) {
        view.showEditStatus(R.string.loading);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(article));
        subscribe(RetrofitManager.getInstance().getMineJavaApi().updateArticle(body), new ArticleSaveSubscriber(this));
    }
}
