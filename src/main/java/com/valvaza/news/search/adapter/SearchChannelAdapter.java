/*
 * Reuses the news list binding for search results, then adjusts each row. It recolours the
 * divider, hides the close icon, highlights the keyword in the title and shows only the tags that
 * match the keyword. Callers set the keyword before rows are bound, because convert reads it for
 * every highlight. Each fetched page goes through loadResult, which appends the results and moves
 * the page counter on by one.
 */
package com.valvaza.news.search.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.R;
import com.valvaza.news.channel.adapter.NewsListAdapter;
import com.valvaza.news.mctchannel.bean.ChannelListBean;
import com.valvaza.news.mctsearch.entity.SearchResult;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.search.util.SearchTextUtils;

import java.util.ArrayList;

public class SearchChannelAdapter extends NewsListAdapter {

    /**
     * Starts at 1 and goes up by exactly one on each loadResult call, whether or not the appended
     * list is empty.
     */
    private int page = 1;
    private String keyword;

    public SearchChannelAdapter() {
        super(new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelListBean item) {
        // The parent binding runs first, so the changes below replace what it set on the divider,
        // the close icon and the title.
        super.convert(helper, item);
        // 设置分割线颜色
        View line = helper.getView(R.id.viewLine);
        if (line != null)
            line.setBackgroundColor(AppUtils.getColor(R.color.search_line));
        ImageView iv_x = helper.getView(R.id.iv_x);
        // 去掉 x
        if (iv_x != null)
            iv_x.setVisibility(View.GONE);
        // 设置标题
        helper.setText(R.id.tv_title, SearchTextUtils.highlightMatches(
                ContextCompat.getColor(mContext, R.color.search_tips_keyword_red),
                item.getTitle(),
                keyword
        ));
        // 设置标签
        TextView tv_tags = helper.getView(R.id.tv_news_tags);
        // Rows whose layout has no tag view stop here, so the minimum-height changes below only
        // apply to layouts that have one.
        if (tv_tags == null) return;
        tv_tags.setVisibility(View.GONE);
        // Text-only rows of view type 5 get a 75dp minimum height when no tag line shows; a
        // visible tag line raises it to 100dp further down.
        if (helper.getItemViewType() == 5 && helper.getView(R.id.rl_text_info) != null)
            helper.getView(R.id.rl_text_info).setMinimumHeight(AppUtils.dpToPx(75));
        // The tags are split on commas and filtered against the keyword; an empty result leaves
        // the tag view hidden.
        String tags = SearchTextUtils.filterByRegex(item.getTags().split(","), keyword);
        if (!TextUtils.isEmpty(tags)) {
            tv_tags.setVisibility(View.VISIBLE);
            tv_tags.setText(SearchTextUtils.highlightMatches(
                    ContextCompat.getColor(mContext, R.color.search_tips_keyword_red),
                    tags,
                    keyword
            ));
            if (helper.getItemViewType() == 5 && helper.getView(R.id.rl_text_info) != null)
                helper.getView(R.id.rl_text_info).setMinimumHeight(AppUtils.dpToPx(100));
        }
    }

    /**
     * 获取下一页号
     *
     * @return 页号
     */
    public int getPage() {
        return page;
    }

    /**
     * 载入搜索结果
     *
     * @param searchResult 新闻搜索结果
     */
    public void loadResult(SearchResult searchResult) {
        // Example: before any load page is 1; after the first loadResult it is 2, after the second
        // it is 3.
        page = getPage() + 1;
        // 追加数据
        appendData(searchResult.getData_list());
    }

    /**
     * 设置关键词
     *
     * @param keyword 关键字
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

}
