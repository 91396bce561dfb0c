/*
 * On click, makes the editor web view alert the page's getContent() result plus a fixed suffix
 * ending in 2, which sets it apart from the first button's suffix.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AddEditArticleContentClickTwo implements View.OnClickListener {

    final AddEditArticleActivity activity;

    AddEditArticleContentClickTwo(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mWebViewAddEdit.loadUrl("javascript:alert(getContent()+'\u31282')");
    }
}
