/*
 * Interceptor that adds the shared device, app and member headers to every request, plus a signed
 * token and a random request id. The token comes from UrlSigner.signUrl. Its inputs are the URL
 * path with "/api" and "/rest" removed, the parameters and ApiConfig.uuid. When a body exists,
 * only its JSON fields are signed and query parameters are ignored; without a body, the query
 * parameters are signed instead.
 */
package com.valvaza.news.mvvm.common.data.network.Interceptor

import android.net.Uri
import android.text.TextUtils
import app.util.isPlaintext
import com.socks.library.KLog
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctapi.UrlSigner
import com.valvaza.news.mctutils.JsonMapUtils
import com.valvaza.news.mctutils.MemberInfo
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.HashMap
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class RequestEncryptInterceptor : Interceptor{

    private val UTF8 = Charset.forName("UTF-8")

    private fun initTokenByMD5(request : Request, uuid: String) : String{
        val urlStr = request.url().toString()
        val uri: Uri = Uri.parse(urlStr)
        // replace strips every occurrence, so "/api/rest/news/list" becomes "/news/list".
        val url = uri.path!!.replace("/api".toRegex(), "").replace("/rest".toRegex(), "")
        val params = HashMap<String,Any>()

        if(request.body()!=null){
            try{
                val buffer = Buffer()
                request.body()!!.writeTo(buffer)

                var charset = UTF8
                val contentType = request.body()!!.contentType()
                contentType?.let {
                    charset = contentType.charset(UTF8)
                }

                if (isPlaintext(buffer)) {
                    // A body that is not plaintext adds nothing, so the signature covers only the
                    // path.
                    params.putAll(JsonMapUtils.toMap(buffer.readString(charset!!)))
                }
            }catch (e :Exception){
                // A parse failure is logged and signing still goes ahead with whatever params were
                // collected.
                KLog.e(e)
            }
        }else{
            uri.queryParameterNames.forEach {
                val value = uri.getQueryParameter(it)
                params[it] = value!!
            }
        }
        return UrlSigner.signUrl(url, params, uuid)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()

        //添加公共header参数
        builder.addHeader("device_id", ApiConfig.deviceId)
        builder.addHeader("device_model", ApiConfig.deviceModel)

        builder.addHeader("app_version", ApiConfig.appVersion)
        builder.addHeader("lan", ApiConfig.language)
        builder.addHeader("debug", ApiConfig.debugFlag)

        builder.addHeader("memberId", ""+MemberInfo.getMemberId())
        // The token is signed from the original request, which does not yet carry the headers
        // added above.
        val token : String = initTokenByMD5(chain.request(), ApiConfig.uuid)
        // An empty signature is left out instead of being sent as an empty header.
        if(!TextUtils.isEmpty(token)){
            builder.addHeader("token", token)
        }
        if (!TextUtils.isEmpty(ApiConfig.uuid)) {
            builder.addHeader("uuid", ApiConfig.uuid)
        }

        builder.addHeader("device_type", ApiConfig.deviceType)
        // The operator name is URL-encoded because OkHttp rejects non-ASCII characters in header
        // values.
        builder.addHeader("device_net", URLEncoder.encode(ApiConfig.simOperator, "UTF-8"))

        builder.addHeader("resolution", ApiConfig.resolution)
        builder.addHeader("sys_version", ApiConfig.sysVersion)

        // A random UUID with its dashes removed, giving 32 hex characters.
        // RequestBehaviorInterceptor reads it back to tag its record.
        builder.addHeader("request_uuid", UUID.randomUUID().toString().replace("-".toRegex(), ""))

        builder.addHeader("server_time", ""+ApiConfig.currentServerTime())

        return chain.proceed(builder.build())
    }
}
