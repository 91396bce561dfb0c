package com.valvaza.news.mctdownload.api;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctdownload.entity.DownloadImageConfig;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * The layout config (rest base).
 */
public interface DownloadImageConfigService {

    @GET("app/layout_config")
    Observable<BaseBean<DownloadImageConfig>> getCurrentLayoutConfig();
}
