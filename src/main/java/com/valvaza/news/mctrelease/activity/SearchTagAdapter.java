/*
 * Supplies the flow layout of search history with one tag text view for each stored string,
 * inflated from the news detail tag layout.
 */
package com.valvaza.news.mctrelease.activity;

import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class SearchTagAdapter extends TagAdapter<String> {

    final SearchDetailAddressActivity activity;

    SearchTagAdapter(SearchDetailAddressActivity activity, List datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String text) {
        // Passing false means flHistory only supplies layout parameters, and the flow layout adds
        // the returned view itself; attaching here would add it twice.
        TextView tv = (TextView) activity.inflater.inflate(R.layout.view_news_detail_tag, activity.flHistory, false);
        tv.setText(text);
        return tv;
    }
}
