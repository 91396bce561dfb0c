package com.valvaza.news.mctnews.detail.model;

/**
 * The answer to news/submit_news_vote; no caller reads its fields.
 */
public class VoteSubmitResultBean {
}
