package com.valvaza.news.mctmine.activity;

import android.view.View;
import android.widget.AdapterView;

import com.valvaza.news.mctutils.SharedPrefUtils;

/** Opens the URL picker for the tapped setting; the row position is the setting's type. */
class UrlConfigItemClickListener implements AdapterView.OnItemClickListener {
    final UrlConfigActivity activity;

    UrlConfigItemClickListener(UrlConfigActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        UrlConfigDetailActivity.launchForResult(activity, position,
                SharedPrefUtils.getUrlConfigString(activity, UrlConfigActivity.KEYS[position]));
    }
}
