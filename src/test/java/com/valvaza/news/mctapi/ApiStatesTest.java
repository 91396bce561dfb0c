package com.valvaza.news.mctapi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.ScriptedServer;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.detail.model.WelcomeBean;
import com.valvaza.news.mctutils.MemberInfo;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * How a presenter's call handles the envelope states (ApiCallObserver): login required, uuid invalid (a new session
 * from the stand-in's welcome, then one replay), token invalid (a new token, then the replay), messages and the
 * code_<state> texts. The call itself goes to a scripted server through the app's header interceptor and converter.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiStatesTest {

    private ScriptedServer server;
    private Api api;
    private final List<String> got = new ArrayList<>();
    private int loginRequired;
    private BasePresenter<BaseView> presenter;

    @Before
    public void setUp() throws Exception {
        server = new ScriptedServer();
        api = new Retrofit.Builder().baseUrl(server.url() + "api/")
                .client(new OkHttpClient.Builder().addInterceptor(new HeaderInterceptor(RetrofitManager.getInstance())).build())
                .addConverterFactory(JsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(Api.class);
        presenter = new BasePresenter<BaseView>(new BaseView() {
            public void onError(String msg) { }
            public void onLoginRequired() { loginRequired++; }
        }) { };
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Subscribes as the presenters do, with the scripted answers queued, and waits for the callback's calls. */
    private void call(int calls, String... answers) throws Exception {
        for (String answer : answers) server.answer(200, answer);
        int before = got.size();
        presenter.subscribe(api.getWelcome("r", "1", "720x1280", "a", "s", "d", "1.0"), new BaseObserver<BaseBean<WelcomeBean>>() {
            public void onNext(BaseBean<WelcomeBean> bean) { got.add("next " + bean.getState()); }
            public void onError(Throwable e) { got.add("error " + ((ApiException) e).getBaseBean().getState()); }
        }, true);
        AppHost.waitFor(() -> got.size() == before + calls, 10000);
    }

    private static String answer(int state, String message) {
        return "{\"state\":" + state + ",\"result\":{},\"client_msg\":\"" + message + "\"}";
    }

    @Test
    public void loginStatesLogOutAndAskForLogin() throws Exception {
        MemberInfo.setNickname("Ann");
        call(1, answer(1010, "Log in again"));
        assertFalse(MemberInfo.isLogin());
        assertEquals("Log in again", ShadowToast.getTextOfLatestToast());
        assertEquals(1, loginRequired);
        assertEquals(asList("error 1010"), got);
    }

    @Test
    public void uuidStatesGetANewSessionAndReplayOnce() throws Exception {
        ApiConfig.uuid = "gone";
        call(2, answer(1201, ""), answer(1, ""));
        assertNotNull(StubServer.store().session(ApiConfig.uuid));
        assertEquals(ApiConfig.uuid, server.heard.get(server.heard.size() - 1).headers.getFirst("uuid"));
        assertEquals(asList("error 1201", "next 1"), got);
        // the replay is not handled again: its 1201 goes to the callback and no third request follows
        call(2, answer(1201, ""), answer(1201, ""));
        AppHost.settle();
        assertEquals(4, server.heard.size());
    }

    @Test
    public void tokenStatesGetANewTokenAndReplay() throws Exception {
        ApiConfig.token = "old";
        call(2, answer(1701, ""), answer(1, ""));
        assertNotEquals("old", ApiConfig.token);
        assertNotNull(StubServer.store().find("sessions", "token", ApiConfig.token));
        assertEquals(asList("error 1701", "next 1"), got);
    }

    @Test
    public void otherStatesShowTheirTextOrTheServerMessage() throws Exception {
        call(1, answer(40003, "Not allowed"));
        assertEquals("Not allowed", ShadowToast.getTextOfLatestToast());
        call(1, answer(4013, "too often"));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.code_4013), ShadowToast.getTextOfLatestToast());
        call(1, answer(4999, "Try later"));
        assertEquals("Try later", ShadowToast.getTextOfLatestToast());
        call(1, answer(0, "Nothing new"));
        assertEquals("Nothing new", ShadowToast.getTextOfLatestToast());
        call(2, "{\"state\":0,\"result\":\"\",\"client_msg\":\"\"}");
        assertEquals(asList("error 40003", "next 4013", "next 4999", "next 0", "error 0", "next 0"), got);
    }
}
