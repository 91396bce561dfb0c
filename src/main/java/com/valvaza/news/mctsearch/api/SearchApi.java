package com.valvaza.news.mctsearch.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctsearch.entity.SearchGuess;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Guess words and typing suggestions (api base).
 */
public interface SearchApi {

    @GET("search/guess_words")
    Observable<BaseBean<SearchGuess>> getGuessWords();

    /**
     * Raw suggestion text in the form ["q",[["&lt;b&gt;ab&lt;/b&gt;c",0]]].
     */
    @GET("search/google_tips")
    Observable<String> getGoogleSearchTips(@Query("q") String keyword);

    /**
     * Raw suggestion text holding "s":["..."].
     */
    @GET("search/baidu_tips")
    Observable<String> getBaiduSearchTips(@Query("wd") String keyword);
}
