/*
 * Binds each suggestion string into an item_search_tips row and colours the parts that match the
 * stored keyword. setKeyword only stores the value and triggers no refresh, so rows already bound
 * keep their old colouring until they are bound again.
 */
package com.valvaza.news.search.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.search.util.SearchTextUtils;

public class SearchTipsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Text coloured in each row; null until setKeyword runs.
     */
    private String keyword;

    public SearchTipsAdapter(){
        super(R.layout.item_search_tips);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvSearchWords = helper.getView(R.id.tv_search_tips);
        // keyword is matched literally and case-insensitively, so every match is coloured. A null
        // keyword leaves the row unstyled.
        tvSearchWords.setText(SearchTextUtils.highlightMatches(ContextCompat.getColor(mContext, R.color.search_tips_keyword_red), item, keyword));
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
