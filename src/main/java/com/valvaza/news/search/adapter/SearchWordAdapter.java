/*
 * Binds plain search words into rows. The divider shows at even positions and is hidden at odd
 * ones, so that alternate rows have no divider.
 */
package com.valvaza.news.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;

public class SearchWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchWordAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tv_searchWord = helper.getView(R.id.tv_search_word);
        // Positions 0, 1, 2, 3 give visible, invisible, visible, invisible; position 0 is even, so
        // the != 0 test never changes the result.
        helper.getView(R.id.v_line).setVisibility(helper.getAdapterPosition() % 2 != 0 && helper.getAdapterPosition() != 0 ? View.INVISIBLE : View.VISIBLE);
        tv_searchWord.setText(item);
    }

}
