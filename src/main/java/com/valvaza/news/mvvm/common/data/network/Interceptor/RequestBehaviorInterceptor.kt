/*
 * Interceptor that measures each call and reports it in two places. Before proceeding, it stores
 * an AppRequestBehaviour for the request. After the response arrives, it looks that record up
 * again by encoded path, fills in the elapsed time and status, and posts it. It also syncs the
 * server clock from the response header. It logs the request line, headers, plaintext body and
 * response text through EventLogger. Reading the response body consumes it, so the response is
 * rebuilt from the buffered text before it is returned.
 */
package com.valvaza.news.mvvm.common.data.network.Interceptor

import android.text.TextUtils
import app.util.isPlaintext
import com.valvaza.news.ValvazaApplication
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctbase.behaviour.app.AppRequestBehaviour
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent
import com.valvaza.news.mvvm.common.eventtrack.EventLogger
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer

class RequestBehaviorInterceptor : Interceptor{

    private val UTF8 = Charset.forName("UTF-8")

    override fun intercept(chain: Interceptor.Chain): Response {
        // 拦截之后做的事情
        val request = chain.request()

        val requestTime = System.currentTimeMillis()
        val behaviour = AppRequestBehaviour()
        behaviour.url = request.url().encodedPath()
        behaviour.params = request.url().encodedQuery()
        behaviour.request_time = behaviour.dateTime
        behaviour.request_method = request.method()
        // This header is only present if RequestEncryptInterceptor, which adds it, runs earlier in
        // the chain; otherwise the value is null.
        behaviour.request_uuid = request.header("request_uuid")
        //入栈
        AppRequestBehaviour.putAppBehaviour(behaviour)
        val response = chain.proceed(chain.request())
        val costTime = System.currentTimeMillis() - requestTime //请求耗时
        val body = response.body()
        val mediaType = body!!.contentType()
        // string() reads the whole body into memory and consumes it, which is why the body is
        // recreated from content at the end.
        val content = response.body()!!.string()
        // A missing header defaults to "-1", so syncServerTime receives -1. A non-numeric value
        // throws NumberFormatException out of intercept.
        val serverTime = response.header("server_time", "-1")!!.toLong()
        //当前时间同步处理
        ApiConfig.syncServerTime(serverTime)
        //出栈
        val appBehaviour = AppRequestBehaviour.getAppBehaviour(request.url().encodedPath())
        if (appBehaviour != null) {
            appBehaviour.response_time = costTime
            appBehaviour.response_flag = "" + response.code()
            appBehaviour.postBehaviour(ValvazaApplication.instance)
        }

        var requestHeader : String?=null
        try {
            if(request.headers()!=null){
                val strBuf = StringBuilder()
                // This builds text such as "device_id: abc;lan: en;". If the request has no
                // headers, the empty result becomes null.
                for(i in 0..request.headers().size()-1){
                    strBuf.append(request.headers().name(i)).append(": ").append(request.headers().value(i)).append(";")
                }
                requestHeader = if(TextUtils.isEmpty(strBuf.toString())) null else strBuf.toString()
            }
        }catch (e : Exception){}

        var requestBody : String ?= null
        try{
            if(request.body()!=null){
                val buffer = Buffer()
                request.body()!!.writeTo(buffer)

                var charset = UTF8
                val contentType = request.body()!!.contentType()
                contentType?.let {
                    charset = contentType.charset(UTF8)
                }

                if(isPlaintext(buffer)){
                    requestBody = buffer.readString(charset)
                    // Multipart bodies are logged as the literal "file" instead of their content.
                    requestBody = if (contentType!!.type() != null && contentType!!.type() == "multipart") "file" else requestBody
                }
            }
        }catch (e : Exception){}
        EventLogger.log(ActionEvent.requestApi(System.currentTimeMillis(), costTime, "" + request.toString(), requestHeader,
                requestBody, content, response.code(), ""))
        // mediaType was captured before the body was consumed, so the rebuilt body keeps the
        // original content type.
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build()
    }
}
