package app;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import app.arch.state.LoadState;
import app.base.arch.network.RetrofitClientProvider;
import app.event.EventTracker;
import app.net.adapter.RxErrorHandlingCallAdapterFactory;
import app.net.config.NetworkChecker;
import app.net.config.NetworkConfig;
import app.net.config.TokenProvider;
import app.net.exception.ApiException;
import app.rx.scheduler.SchedulersProviderImpl;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.ScriptedServer;
import com.valvaza.news.feature.follow.channel.viewmodel.FollowChannelViewModel;
import com.valvaza.news.mvvm.common.data.network.api.NewsApiService;
import com.valvaza.news.mvvm.common.data.network.converter.scalar.CustomScalarsConverterFactory;
import com.valvaza.news.mvvm.common.data.network.converter.type.CustomGsonConverterFactory;
import com.valvaza.news.mvvm.common.data.repository.NewsRepository;
import com.valvaza.news.mvvm.common.manager.ValvazaCacheManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Maybe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import retrofit2.http.GET;

/** The library layer's rules: errors become ApiException kinds, the bus delivers by key, list states follow answers. */
@RunWith(RobolectricTestRunner.class)
public class LibraryRulesTest {

    private ScriptedServer server;
    private boolean online = true;
    private NewsApiService api;
    private RetrofitClientProvider client;

    @Before
    public void client() throws Exception {
        server = new ScriptedServer();
        NetworkConfig config = new NetworkConfig() {
            public String getBaseUrl() { return server.url(); }
            public long getConnectTimeout() { return 5; }
            public TokenProvider getTokenProvider() { return new TokenProvider() { }; }
            public NetworkChecker getNetworkChecker() { return () -> online; }
        };
        // the MVVM client as NetworkModule builds it, on the scripted server
        client = new RetrofitClientProvider.Builder(config)
                .addConverterFactory(CustomScalarsConverterFactory.Companion.create())
                .addConverterFactory(CustomGsonConverterFactory.Companion.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.Companion.create())
                .build();
        api = client.create(NewsApiService.class);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void errorsBecomeApiExceptionKinds() {
        server.answer(500, "down").answer(200, "{\"state\":1302,\"result\":\"\",\"client_msg\":\"elsewhere\"}");
        ApiException http = error(), business = error(), network = error();
        assertEquals(ApiException.Kind.HTTP, http.getKind());
        assertEquals(500, http.getCode());
        assertTrue(http.getUrl(), http.getUrl().endsWith("/news/feed/list?pageSize=15&pageNum=1"));
        assertEquals(ApiException.Kind.BUSINESS_SERVICE, business.getKind());
        assertEquals(1302, business.getCode());
        assertEquals("elsewhere", business.getMessage());
        assertEquals(ApiException.Kind.NETWORK, network.getKind());
        online = false;
        int asked = server.heard.size();
        assertEquals(ApiException.Kind.NO_CONNECTIVITY, error().getKind());
        assertEquals("nothing is sent without a network", asked, server.heard.size());
    }

    private ApiException error() {
        return (ApiException) api.getFollowChannelData(15, 1).test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
    }

    /** A service method that answers a Maybe gets its errors as ApiException kinds too. */
    @Test
    public void maybeErrorsBecomeApiExceptions() {
        server.answer(500, "down");
        Object error = client.create(MaybeFeed.class).feed().test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
        assertEquals(ApiException.Kind.HTTP, ((ApiException) error).getKind());
    }

    interface MaybeFeed {
        @GET("news/feed/list")
        Maybe<String> feed();
    }

    @Test
    public void busDeliversToTheObserversOfTheKey() throws Exception {
        AppCompatActivity owner = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EventTracker bus = EventTracker.AnalyticsLogger;
        bus.post("bus_test_before", "early");
        List<Object> onA = new ArrayList<>(), sticky = new ArrayList<>(), late = new ArrayList<>();
        bus.get("bus_test_a", false).observe(owner, onA::add);
        bus.get("bus_test_before", true).observe(owner, sticky::add);
        bus.get("bus_test_before", false).observe(owner, late::add);
        bus.post("bus_test_a", 1);
        bus.post("bus_test_b", 2);
        Thread background = new Thread(() -> bus.post("bus_test_a", 3));
        background.start();
        background.join();
        AppHost.waitFor(() -> onA.size() == 2, 5000);
        assertEquals(asList(1, 3), onA);
        assertEquals(asList("early"), sticky);
        assertEquals(Collections.emptyList(), late);
    }

    @Test
    public void listStatesFollowTheAnswers() throws Exception {
        FollowChannelViewModel model = new FollowChannelViewModel(
                new NewsRepository(api, new ValvazaCacheManager(), new SchedulersProviderImpl()));
        List<Object> states = new ArrayList<>();
        model.getListState().observeForever(r -> states.add(r.getValue() == null ? r.getState() : r.getState() + " " + r.getValue().size()));
        server.answer(200, "{\"state\":1,\"result\":[{},{}]}").answer(200, "{\"state\":1,\"result\":[]}")
                .answer(500, "").answer(200, "{\"state\":4013,\"result\":\"\",\"client_msg\":\"wait\"}");
        model.load(1, "", false);
        AppHost.waitFor(() -> states.size() == 1, 10000);
        model.load(2, "", true);
        AppHost.waitFor(() -> states.size() == 3, 10000);
        model.refresh();
        AppHost.waitFor(() -> states.size() == 5, 10000);
        model.load(2, "", true);
        AppHost.waitFor(() -> states.size() == 7, 10000);
        assertEquals(asList("FINISH 2", LoadState.LOADING_MORE, "NO_MORE 0", LoadState.REFRESHING, LoadState.REFRESH_FAILED,
                LoadState.LOADING_MORE, LoadState.FAILED_MORE), states);
        // a business error shows the app's text for its state
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.code_4013), ShadowToast.getTextOfLatestToast());
    }
}
