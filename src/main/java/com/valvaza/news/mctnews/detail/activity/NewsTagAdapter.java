/*
 * Builds one TextView per tag for the detail page's flow layout, inflating each one from
 * view_news_detail_tag.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.valvaza.news.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

class NewsTagAdapter extends TagAdapter<String> {

    final NewsDetailActivity activity;

    NewsTagAdapter(NewsDetailActivity activity, List datas) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {

        // The flow layout is given as the parent only so the view gets its layout params;
        // attachToRoot false leaves adding the view to the layout itself.
        TextView tv = (TextView) activity.inflater.inflate(R.layout.view_news_detail_tag,
                activity.contentHolder.flowLayout, false);
        tv.setText(s);
        // Blank tags are hidden instead of dropped, so view positions still match list indexes; a
        // null tag would throw on trim.
        if (TextUtils.isEmpty(s.trim())) {
            tv.setVisibility(View.GONE);
        }
        return tv;
    }

}
