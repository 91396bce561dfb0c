/*
 * Callbacks for the life-search slot; each takes the position its request was made for.
 */
package com.valvaza.news.search.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctsearch.entity.SearchLifeResult;

public interface SearchLifeView extends BaseView {

    void showLifeResults(int position, SearchLifeResult result);

    void showLoading(int position);

    void showError(int position);
}
