/*
 * On click, makes the activity's editor web view run a javascript: URL that alerts the page's
 * getContent() result with a fixed suffix ending in 1 appended.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AddEditArticleContentClickOne implements View.OnClickListener {

    final AddEditArticleActivity activity;

    AddEditArticleContentClickOne(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.mWebViewAddEdit.loadUrl("javascript:alert(getContent()+'\u31281')");
    }
}
