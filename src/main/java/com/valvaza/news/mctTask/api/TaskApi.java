package com.valvaza.news.mctTask.api;

import com.valvaza.news.mctTask.entity.TaskInfoEntity;
import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Task center and reading-task requests (rest base).
 */
public interface TaskApi {

    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/read_news")
    Observable<BaseBean<Integer>> readNewsByNotification(@Body RequestBody body);

    @GET("mission/task_info")
    Observable<BaseBean<TaskInfoEntity>> getTaskInfo();

    /**
     * Body {"id": task id}; the result is the coins earned.
     */
    @Headers({"Content-type:application/json;charset=utf-8","Accept:application/json"})
    @POST("mission/sign_in")
    Observable<BaseBean<Integer>> signIn(@Body RequestBody body);
}
