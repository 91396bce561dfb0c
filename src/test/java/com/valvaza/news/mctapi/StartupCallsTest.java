package com.valvaza.news.mctapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.mctbase.UrlConfigBean;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctutils.UrlConfigLoader;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

/** The start-up calls (welcome, domain config) reach the stand-in and what they bring back is used. */
@RunWith(RobolectricTestRunner.class)
public class StartupCallsTest {

    private static String server;

    @BeforeClass
    public static void server() throws Exception {
        server = AppHost.startServer();
    }

    /** The session the stand-in issues is the one the app keeps; the domain config it serves is used on the next start. */
    @Test
    public void sessionAndDomainConfigComeBackIntoTheApp() throws Exception {
        StubServer.store().config.getAsJsonObject("domain").addProperty("inviteShare", "share/v2"); // the backend moved a service
        AppHost.tapIcon();
        AppHost.waitFor(() -> UrlConfigLoader.loadUrlConfig() != null, 10000);

        JsonObject session = StubServer.store().session(ApiConfig.uuid);
        assertNotNull(session);
        assertEquals(session.get("token").getAsString(), ApiConfig.token);
        UrlConfigBean saved = UrlConfigLoader.loadUrlConfig();
        assertEquals(server + "share/v2", saved.getInviteShare());
        assertEquals(server, saved.getMainApi());

        AppHost.tapIcon(); // the user opens the app again
        assertEquals(server + "share/v2", UrlManager.getInstance().getInviteShareUrl());
        assertEquals(server + "api/", UrlManager.getInstance().getApiUrl());
        assertEquals(session.get("uuid").getAsString(), ApiConfig.uuid);
    }
}
