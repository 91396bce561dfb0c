/*
 * Extends BaseView with no members of its own, serving only as a separate type.
 */
package com.valvaza.news.newsdetail.view2;

import com.valvaza.news.mctbase.BaseView;

public interface NewsBaseView extends BaseView {

}
