package com.valvaza.news.mctnews.detail.model;

/**
 * The vote of a news (news/get_news_vote); no caller reads its fields.
 */
public class NewsVoteBean {
}
