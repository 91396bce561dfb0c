/*
 * Rebuilds a flat, adapter-ready comment list by inserting title rows ahead of the user's own, hot
 * and ordinary comments. Three tri-state flags remember which titles were already placed, and they
 * persist across calls, so paging doesn't repeat titles until reStore resets them.
 */
package com.valvaza.news.mctcomment.entity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 整理所有评论列表
 */
public class SortComment {
    //每个会插入整理的标题
    public static final int MY_COMMENT_REVIEWID = -1;//我的评论
    public static final int HOT_COMMENT_REVIEWID = -2;//热门评论
    public static final int ALL_COMMENT_REVIEWID = -3;//全部回复
    /**
     * -1 means not yet decided, 0 means checked and absent, 1 means the header was inserted.
     * hasAll never becomes 0.
     */
    private int hasMy = -1;
    private int hasHot = -1;
    private int hasAll = -1;
    /**
     * 排序的评论列表
     */
    private List<Comment.ReviewListBean> sorted_review_list = new ArrayList<>();

    public void clearReviewList() {
        if (sorted_review_list != null && !sorted_review_list.isEmpty()) {
            sorted_review_list.clear();
        }
    }

    public List<Comment.ReviewListBean> getSorted_review_list() {
        return sorted_review_list;
    }

    public boolean hasMyComment() {
        return hasMy > 0;
    }

    /**
     * Must be called before sorting a fresh first page. Otherwise the flags left over from earlier
     * data suppress the headers.
     */
    public void reStore() {
        hasMy = -1;
        hasAll =-1;
        hasHot = -1;
    }

    public void setHasMyComment() {
        hasMy = 1;
    }

    public void setNoMyComment() {
        hasMy = -1;
    }

    /**
     * Trace for [own A, hot B, plain C] after reStore. A is own, so the MY header then A; B is
     * hot, so the HOT header then B; C is plain, so the ALL header then C. Only the first item
     * decides hasMy. Items are assumed to arrive already grouped, because the headers are never
     * reordered.
     */
    public void sortReviewList(List<Comment.ReviewListBean> list) {
        // Each call returns only the given page plus any headers still due; earlier rows are
        // dropped from this list.
        clearReviewList();
        for (int i = 0; i < list.size(); i++) {
            Comment.ReviewListBean item = list.get(i);
            //设置评论状态
            if (hasMy < 0) {
                if (item.isIs_self()) {
                    hasMy = 1;
                    Comment.ReviewListBean replace = new Comment.ReviewListBean();
                    replace.setReview_id(MY_COMMENT_REVIEWID);
                    replace.setReview_content(AppUtils.getString(R.string.my_comment_title));
                    sorted_review_list.add(replace);
                } else {
                    hasMy = 0;
                }
            }
            if (!item.isIs_self()) {//非我的评论
                if (hasHot < 0) {
                    if (item.isIs_hot()) {
                        hasHot = 1;
                        Comment.ReviewListBean replace = new Comment.ReviewListBean();
                        replace.setReview_id(HOT_COMMENT_REVIEWID);
                        replace.setReview_content(AppUtils.getString(R.string.hot_comment_title));
                        sorted_review_list.add(replace);
                    } else {
                        hasHot = 0;
                    }
                }
                // Own comments never trigger the ALL header. Hot comments don't either, so it
                // appears before the first non-own, non-hot item.
                if (hasAll < 0 && !item.isIs_hot()) {//处理通用评论title
                    hasAll = 1;
                    Comment.ReviewListBean replace = new Comment.ReviewListBean();
                    replace.setReview_id(ALL_COMMENT_REVIEWID);
                    replace.setReview_content(AppUtils.getString(R.string.all_replay_title));
                    sorted_review_list.add(replace);
                }
            }
            sorted_review_list.add(item);
        }
    }
}
