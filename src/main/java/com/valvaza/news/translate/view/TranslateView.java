package com.valvaza.news.translate.view;

import com.valvaza.news.mctbase.BaseView;

/**
 * Translate screen as TranslatePresenter sees it.
 */
public interface TranslateView extends BaseView {
    void onTranslated(String sourceText, String resultText);

    void onTranslateError(String error);

    void onSpeechRecognized(String source);

    void onSpeechError(String error);
}
