/*
 * Opens the author's dynamic page when the header view inside a life search result row is tapped.
 * The member name comes from the owning fragment's adapter at the tapped position. Taps on other
 * child views fall through the switch and do nothing.
 */
package com.valvaza.news.mctsearch.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;

class AuthorHeaderClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SearchLifeResultFragment fragment;

    AuthorHeaderClickListener(SearchLifeResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.view_auth_header:
                UserDynamicActivity.start(fragment.getActivity(), fragment.adapter.getItem(position).getMember_name(), 2);
                break;
        }
    }
}
