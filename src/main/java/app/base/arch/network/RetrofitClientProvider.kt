package app.base.arch.network

import app.net.config.NetworkConfig
import app.net.trust.AcceptAllHostnameVerifier
import app.network.interceptor.ConnectivityInterceptor
import app.network.ssl.TrustAllSSLSocketFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Holds the one Retrofit instance that the API services are created from.
 */
class RetrofitClientProvider private constructor(private val retrofit: Retrofit) {

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    /**
     * Base URL and connect timeout (in seconds) come from the config. Its network checker runs first, so
     * with no usable network a request fails with NoConnectivityException before it is sent; the
     * added interceptors follow in the order they were added.
     */
    class Builder(private val config: NetworkConfig) {

        private val converterFactories = ArrayList<Converter.Factory>()
        private val callAdapterFactories = ArrayList<CallAdapter.Factory>()
        private val interceptors = ArrayList<Interceptor>()

        fun addConverterFactory(factory: Converter.Factory) = apply { converterFactories.add(factory) }

        fun addCallAdapterFactory(factory: CallAdapter.Factory) = apply { callAdapterFactories.add(factory) }

        fun addInterceptor(interceptor: Interceptor) = apply { interceptors.add(interceptor) }

        fun build(): RetrofitClientProvider {
            val clientBuilder = OkHttpClient.Builder()
                .connectTimeout(config.getConnectTimeout(), TimeUnit.SECONDS)
                .sslSocketFactory(TrustAllSSLSocketFactory.createSocketFactory(), TrustAllSSLSocketFactory.TrustAllCertsManager())
                .hostnameVerifier(AcceptAllHostnameVerifier)
                .addInterceptor(ConnectivityInterceptor(config.getNetworkChecker()))
            interceptors.forEach { clientBuilder.addInterceptor(it) }
            val retrofitBuilder = Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(clientBuilder.build())
            converterFactories.forEach { retrofitBuilder.addConverterFactory(it) }
            callAdapterFactories.forEach { retrofitBuilder.addCallAdapterFactory(it) }
            return RetrofitClientProvider(retrofitBuilder.build())
        }
    }
}
