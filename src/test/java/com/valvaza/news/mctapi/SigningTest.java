package com.valvaza.news.mctapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.valvaza.news.ScriptedServer;
import com.valvaza.news.mctTask.api.TaskApi;
import com.valvaza.news.mctutils.TaUtils;
import com.valvaza.news.mvvm.common.data.network.Interceptor.RequestEncryptInterceptor;
import com.valvaza.news.mvvm.common.data.network.api.NewsApiService;
import com.valvaza.news.mvvm.common.data.network.converter.type.CustomGsonConverterFactory;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import app.base.arch.network.RetrofitClientProvider;
import app.net.adapter.RxErrorHandlingCallAdapterFactory;
import app.net.config.NetworkChecker;
import app.net.config.NetworkConfig;
import app.net.config.TokenProvider;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The request token: MD5(path without /api and /rest + sorted params + "&key=" + key + "&uuid=" + uuid
 * + "&timeStamp=" + server time / 15 s), upper case; params from a JSON body, else from the query.
 */
@RunWith(RobolectricTestRunner.class)
public class SigningTest {

    @Test
    public void bothClientsSignPathParamsKeyUuidAndTime() throws Exception {
        ScriptedServer server = new ScriptedServer();
        ApiConfig.uuid = "uuid-7";
        server.answer(200, "{\"state\":1,\"result\":{}}").answer(200, "{\"state\":1,\"result\":3}")
                .answer(200, "{\"state\":1,\"result\":[]}");
        // the legacy client: RetrofitManager's header interceptor and converter, under api/ and rest/
        Retrofit.Builder legacy = new Retrofit.Builder()
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(RetrofitManager.getInstance())).build())
                .addConverterFactory(JsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        legacy.baseUrl(server.url() + "api/").build().create(Api.class)
                .getWelcome("r1", "1", "720x1280", "app", "s3", "dev", "2.0").blockingFirst();
        legacy.baseUrl(server.url() + "rest/").build().create(TaskApi.class)
                .signIn(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), "{\"id\":7,\"day\":\"mon\"}"))
                .blockingFirst();
        // the MVVM client with its encrypt interceptor
        NetworkConfig config = new NetworkConfig() {
            public String getBaseUrl() { return server.url() + "api/"; }
            public long getConnectTimeout() { return 5; }
            public TokenProvider getTokenProvider() { return new TokenProvider() { }; }
            public NetworkChecker getNetworkChecker() { return () -> true; }
        };
        new RetrofitClientProvider.Builder(config)
                .addConverterFactory(CustomGsonConverterFactory.Companion.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.Companion.create())
                .addInterceptor(new RequestEncryptInterceptor())
                .build().create(NewsApiService.class).getFollowChannelData(15, 2).blockingGet();
        server.stop();

        assertSigned(server.heard.get(0), "/home/welcome"
                + "app_id=app&app_param=2.0&app_secret=s3&device_param=dev&login_type=1&registration_id=r1&resolution=720x1280");
        assertSigned(server.heard.get(1), "/mission/sign_in" + "day=mon&id=7");
        assertSigned(server.heard.get(2), "/key_api_url/news/feed/list" + "pageNum=2&pageSize=15");
    }

    /** The token sent equals the formula's, for the 15 s period of the time sent (or the one before, if it just began). */
    private static void assertSigned(ScriptedServer.Heard heard, String pathAndParams) throws Exception {
        assertEquals("uuid-7", heard.headers.getFirst("uuid"));
        long period = Long.parseLong(heard.headers.getFirst("server_time")) / 15000;
        String token = heard.headers.getFirst("token");
        String base = pathAndParams + "&key=" + TaUtils.getKey() + "&uuid=uuid-7&timeStamp=";
        assertTrue(heard.uri + " token " + token, token.equals(md5(base + period)) || token.equals(md5(base + (period - 1))));
    }

    private static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, digest));
    }
}
