/*
 * Callbacks for a search result slot; each takes the position its request was made for.
 */
package com.valvaza.news.search.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctsearch.entity.SearchResult;

public interface SearchResultView extends BaseView {

    void showSearchResults(int position, SearchResult result);

    void showLoading(int position);

    void showError(int position);
}
