package com.valvaza.news.mctsearch.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctsearch.entity.SearchLifeResult;
import com.valvaza.news.mctsearch.entity.SearchResult;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Search results by type (rest base). offset is the page number, size the page size.
 */
public interface SearchTypeApi {

    @GET("search/news")
    Observable<BaseBean<SearchResult>> getSearchTypeNews(@Query("keyword") String keyword, @Query("type") int type,
                                                         @Query("offset") int offset, @Query("size") int size);

    @GET("search/life")
    Observable<BaseBean<SearchLifeResult>> getSearchLifeTypeNews(@Query("keyword") String keyword, @Query("type") int type,
                                                                 @Query("offset") int offset, @Query("size") int size);
}
