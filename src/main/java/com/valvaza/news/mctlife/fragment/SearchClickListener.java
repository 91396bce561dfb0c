/*
 * Opens LifeItemActivity on the fragment's search page, passing the base URL with "/search"
 * appended and "Life" as the source marker.
 */
package com.valvaza.news.mctlife.fragment;

import android.content.Intent;
import android.view.View;

import com.valvaza.news.mctlife.activity.LifeItemActivity;

class SearchClickListener implements View.OnClickListener {
    final LifeFragment fragment;

    SearchClickListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(fragment.getActivity(), LifeItemActivity.class);
        intent.putExtra("life_item_url", fragment.baseUrl + "/search");
        intent.putExtra("life_from_class", "Life");
        fragment.startActivity(intent);
    }
}
