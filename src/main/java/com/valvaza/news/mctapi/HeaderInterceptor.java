/*
 * Adds the app's common headers to every outgoing OkHttp request. It reads device, language and
 * session values from ApiConfig's static fields and asks the RetrofitManager passed in for a
 * per-request token.
 */
package com.valvaza.news.mctapi;

import android.text.TextUtils;

import com.valvaza.news.mctutils.MemberInfo;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

class HeaderInterceptor implements Interceptor {

    final RetrofitManager tokenStore;

    HeaderInterceptor(RetrofitManager tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();

        Request.Builder builder = request.newBuilder();
        builder.addHeader("device_id", ApiConfig.deviceId);
        builder.addHeader("device_model", ApiConfig.deviceModel);
        builder.addHeader("app_version", ApiConfig.appVersion);
        builder.addHeader("lan", ApiConfig.language);
        builder.addHeader("debug", ApiConfig.debugFlag);
        builder.addHeader("memberId", MemberInfo.getMemberId() + "");
        // The token is computed for each request from the request and the current uuid. The header
        // is left out when the result is empty, and so is the uuid header below.
        String token = tokenStore.sign(request, ApiConfig.uuid);
        if (!TextUtils.isEmpty(token)) {
            builder.addHeader("token", token);

        }
        if(!TextUtils.isEmpty(ApiConfig.uuid)) {
            builder.addHeader("uuid", ApiConfig.uuid);
        }
        builder.addHeader("device_type", ApiConfig.deviceType);
        // The operator name is URL-encoded because OkHttp rejects header values with non-ASCII
        // characters.
        builder.addHeader("device_net", URLEncoder.encode(ApiConfig.simOperator, "UTF-8"));
        builder.addHeader("resolution",ApiConfig.resolution);
        builder.addHeader("sys_version",ApiConfig.sysVersion);
        // A fresh random UUID with its dashes removed gives each request a distinct 32-character
        // hex id.
        builder.addHeader("request_uuid", UUID.randomUUID().toString().replaceAll("-",""));

        // This sends the server-adjusted clock kept by syncServerTime, not the raw device time.
        builder.addHeader("server_time", ApiConfig.currentServerTime() + "");
        return chain.proceed(builder.build());
    }
}
