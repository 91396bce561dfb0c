/*
 * Binds plain strings into search rows that have a divider and a tag view. The divider shows at
 * even positions and is hidden at odd ones, and the tag view follows the showTag flag.
 */
package com.valvaza.news.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean showTag;


    public SearchTagAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_searchWord = helper.getView(R.id.tv_search_word);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        helper.getView(R.id.v_line).setVisibility(helper.getAdapterPosition() % 2 != 0 && helper.getAdapterPosition() != 0 ? View.INVISIBLE : View.VISIBLE);
        tv_searchWord.setText(item);
        // The tag view is GONE unless showTag is true; no text is set on it here.
        tv_tag.setVisibility(!showTag ? View.GONE : View.VISIBLE);
    }

}
