/*
 * Runs a search when clicked. Empty input gets a toast and stops. Otherwise it hides the keyboard
 * and tips, resets presenter data, saves the keyword to history and swaps a new result fragment
 * into the content frame. It then posts a search behaviour record, plus an event record for two
 * source pages. The other listeners start a search by calling performClick on the activity's
 * mTvSearch view.
 */
package com.valvaza.news.mctsearch.activity;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctsearch.fragment.SearchAllResultFragment;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.search.util.SearchTextUtils;

class SearchButtonClickListener implements View.OnClickListener {

    final SearchActivity activity;

    SearchButtonClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String searchKeywords = activity.mEtSearchKeywords.getText().toString();
        // Only a zero-length string is rejected, so input of only spaces goes on and is searched
        // as typed.
        if (searchKeywords.length() == 0) {
            AppUtils.showToastStringRes(R.string.input_search_key_words);
            return;
        }
        AppUtils.hideKeyboard(activity.mEtSearchKeywords);

        activity.hideSearchTips();
        activity.presenter.initData();
        // The early return above already guarantees this.
        if (searchKeywords.length() > 0) {
            // Clearing keywordFromInput marks the text as not typed, so the text watcher's next
            // change loads no tips and only sets the flag again.
            activity.keywordFromInput = false;
            // Puts the cursor after the last character of the keyword.
            activity.mEtSearchKeywords.setSelection(activity.mEtSearchKeywords.getText().toString().length());
            // History gets the form returned by trimSpaces, while the fragment and behaviour
            // records below get the raw keyword.
            activity.presenter.saveSearchHistory(SearchTextUtils.trimSpaces(activity.mEtSearchKeywords.getText().toString()));

            // Each search builds a new fragment from the search type, keyword and selected tab,
            // and replace drops the previous one from fl_search_content.
            activity.searchResultFragment = SearchAllResultFragment.newInstance(activity.searchType, searchKeywords, activity.selectedTab);
            FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fl_search_content, activity.searchResultFragment);
            // commitAllowingStateLoss lets the swap run even after the activity state has been
            // saved, but the change is not kept if that state is restored.
            fragmentTransaction.commitAllowingStateLoss();
            activity.mFlSearchContent.setVisibility(View.VISIBLE);


            BehaviourManager.getInstance().getSearchBehaviour().setKey_words(searchKeywords);
            BehaviourManager.getInstance().getSearchBehaviour().postBehaviour(v.getContext());

            // Event type 4 is posted with the keyword plus a trailing "|" only for these two
            // sourcePage values. Any other page posts no event, and sourcePage must be non-null
            // because equals is called on it.
            if(activity.sourcePage.equals("资讯")) {
                BehaviourManager.getInstance().getEventBehaviour().initData(4,"资讯", searchKeywords +"|");
                BehaviourManager.getInstance().getEventBehaviour().postBehaviour(activity);
            }else if(activity.sourcePage.equals("视频")){
                BehaviourManager.getInstance().getEventBehaviour().initData(4,"视频", searchKeywords +"|");
                BehaviourManager.getInstance().getEventBehaviour().postBehaviour(activity);
            }
        }
    }
}
