/*
 * Callbacks that SearchTipsPresenter and its subscribers use to show guess words, suggestions with
 * their keyword, history, the empty state and errors.
 */
package com.valvaza.news.search.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctsearch.entity.SearchGuess;

import java.util.List;

public interface SearchTipsView extends BaseView {

    void showEmpty();

    void showGuessWords(SearchGuess result);

    void showTips(List<String> strings, String keyword);

    void showTipsError();

    void showHistory(List<String> history);

    void onHistorySaved(String keyword);
}
