/*
 * Binds suggested search words into rows with a divider and an optional label. The divider shows
 * at even positions and is hidden at odd ones. The label shows only while showTag is on and the
 * word's type is 1, 2 or 3. Calling setShowTag rebinds the whole list.
 */
package com.valvaza.news.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.mctsearch.entity.SearchGuess;

/**
 * 搜索猜你想搜适配器
 */
public class SearchGuessAdapter extends BaseQuickAdapter<SearchGuess.GuessWordsBean, BaseViewHolder> {

    /**
     * False until setShowTag is called, so labels stay hidden by default.
     */
    private boolean showTag;


    public SearchGuessAdapter() {
        super(R.layout.item_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchGuess.GuessWordsBean item) {
        TextView tv_searchWord = helper.getView(R.id.tv_search_word);
        TextView tv_tag = helper.getView(R.id.tv_tag);
        // Positions 0, 1, 2, 3 give visible, invisible, visible, invisible; the != 0 test never
        // changes the result, because 0 is even.
        helper.getView(R.id.v_line).setVisibility(helper.getAdapterPosition() % 2 != 0 && helper.getAdapterPosition() != 0 ? View.INVISIBLE : View.VISIBLE);
        tv_searchWord.setText(item.getSearch_content());
        // Hidden first so that a recycled view never keeps a label left over from an earlier item.
        tv_tag.setVisibility(View.GONE);
        // 是否需要显示tag
        if (showTag && item.getType() != 0) {
            tv_tag.setVisibility(View.VISIBLE);
            // Types 1, 2 and 3 map to hot, new and best. Any other nonzero type hides the tag view.
            switch (item.getType()) {
                case 1:
                    tv_tag.setText(R.string.tag_hot);
                    break;
                case 2:
                    tv_tag.setText(R.string.tag_new);
                    break;
                case 3:
                    tv_tag.setText(R.string.tag_best);
                    break;
                default:
                    tv_tag.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * 猜你想搜是否需要显示tag
     * @param showTag 是否显示
     */
    public void setShowTag(boolean showTag) {
        this.showTag = showTag;
        // Rebinds every row so that items already on screen pick up the new flag at once.
        notifyDataSetChanged();
    }

}
