package com.valvaza.news.mctTranslate.api;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Text translation and speech recognition.
 */
public interface TranslateApi {

    /**
     * The recording goes as the multipart part "file"; the result is the recognized text.
     */
    @POST
    Observable<BaseBean<String>> translateSound(@Url String url, @Query("language") String language, @Body MultipartBody body);

    /**
     * from/to are "zh-Hans" or "km-KH"; the result is the translated text.
     */
    @POST("translate/text")
    Observable<BaseBean<String>> translateText(@Query("text") String text, @Query("from") String from, @Query("to") String to);
}
