/*
 * Binds the editor screen's views from the root view into AddEditArticleActivity and clears them
 * in unbind. findRequiredViewAsType fails when an id is missing or its view has another type, so
 * the layout must contain every id. The editor view must be an ObservableEditScrollWebView, since
 * the activity uses its scroll listener.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valvaza.news.R;
import com.valvaza.news.mctmine.widget.ObservableEditScrollWebView;

public class AddEditArticleActivity_ViewBinding implements Unbinder {
    private AddEditArticleActivity target;

    /**
     * Each field is assigned straight from the given root view, so the activity's fields are
     * usable as soon as this constructor returns.
     */
    @UiThread
    public AddEditArticleActivity_ViewBinding(AddEditArticleActivity addEditArticleActivity, View view) {
        this.target = addEditArticleActivity;
        addEditArticleActivity.mTvCanel = Utils.findRequiredViewAsType(view, R.id.tv_canel, "field 'mTvCanel'", TextView.class);
        addEditArticleActivity.mTvPost = Utils.findRequiredViewAsType(view, R.id.tv_post, "field 'mTvPost'", TextView.class);
        addEditArticleActivity.mEtTitle = Utils.findRequiredViewAsType(view, R.id.et_title, "field 'mEtTitle'", EditText.class);
        addEditArticleActivity.mWebViewAddEdit = Utils.findRequiredViewAsType(view, R.id.webview_add_edit, "field 'mWebViewAddEdit'", ObservableEditScrollWebView.class);
        addEditArticleActivity.mIbtnKeyboard = Utils.findRequiredViewAsType(view, R.id.ibtn_keyboard, "field 'mIbtnKeyboard'", ImageButton.class);
        addEditArticleActivity.mIbtnAddPhoto = Utils.findRequiredViewAsType(view, R.id.ibtn_add_photo, "field 'mIbtnAddPhoto'", ImageButton.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException, so it must be called
        // once. The first call nulls all six fields.
        AddEditArticleActivity addEditArticleActivity = this.target;
        if (addEditArticleActivity != null) {
            this.target = null;
            addEditArticleActivity.mTvCanel = null;
            addEditArticleActivity.mTvPost = null;
            addEditArticleActivity.mEtTitle = null;
            addEditArticleActivity.mWebViewAddEdit = null;
            addEditArticleActivity.mIbtnKeyboard = null;
            addEditArticleActivity.mIbtnAddPhoto = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
