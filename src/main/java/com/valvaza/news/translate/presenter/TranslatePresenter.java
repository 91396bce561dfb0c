package com.valvaza.news.translate.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.translate.view.TranslateView;

import java.io.File;

/**
 * Translates text and turns a recording into text.
 */
public class TranslatePresenter extends BasePresenter<TranslateView> {

    public TranslatePresenter(TranslateView view) {
        super(view);
    }

    public void translateText(String sourceText, String from, String to) {
        subscribe(RetrofitManager.getInstance().getTranslateApi().translateText(sourceText, from, to),
                new TranslateTextObserver(this, sourceText));
    }

    public void recognizeSpeech(String language, File file) {
        String url = UrlManager.getInstance().getTranslateUrl() + "/translate/speech_recognize";
        subscribe(RetrofitManager.getInstance().getTranslateApi().translateSound(url, language, FileUtils.buildMultipart(file)),
                new SpeechObserver(this));
    }
}
