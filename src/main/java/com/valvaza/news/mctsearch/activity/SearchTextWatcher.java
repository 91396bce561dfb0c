/*
 * Reacts to each keyword edit by hiding the result frame. With non-space text it enables search,
 * shows the delete button and loads suggestion tips. With no non-space characters it resets
 * presenter data, disables search, shows the keyboard and hides tips. keywordFromInput is shared
 * with the click listeners and skips one tip load after text is set from code.
 */
package com.valvaza.news.mctsearch.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.search.util.SearchTextUtils;

import java.util.Locale;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        activity.mFlSearchContent.setVisibility(View.GONE);
        // Spaces are stripped before the check, so "  " counts as empty and typing "a b" requests
        // tips for "ab".
        String inputWords = s.toString().replace(" ", "");
        if (inputWords.length() > 0) {
            activity.mTvSearch.setEnabled(true);
            activity.mIbtnDeleteInputSearch.setVisibility(View.VISIBLE);
            if (activity.keywordFromInput) {
                // A Chinese default locale, or any Chinese character in the input, selects
                // loadBaiduTips, and all other input uses loadGoogleTips.
                if ("zh".equals(Locale.getDefault().getLanguage()) || SearchTextUtils.containsChinese(inputWords)) {
                    activity.presenter.loadBaiduTips(inputWords);
                }else{
                    activity.presenter.loadGoogleTips(inputWords);
                }
            } else {
                // A change that arrives with the flag cleared only sets it again, so the next
                // typed edit loads tips.
                activity.keywordFromInput = true;
            }
        } else {
            activity.presenter.initData();
            activity.mTvSearch.setEnabled(false);
            activity.mIbtnDeleteInputSearch.setVisibility(View.GONE);
            AppUtils.showKeyboard(activity.mEtSearchKeywords);
            activity.hideSearchTips();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
