package com.valvaza.news.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvaza.news.AppHost;
import com.valvaza.news.mctutils.MemberInfo;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Before
    public void reset() throws Exception {
        StubServer.reset();
    }

    @Test
    public void smsLogin() throws Exception {
        AppHost.logIn("12345678");
        assertTrue(MemberInfo.isLogin());
        assertEquals("Sokha", MemberInfo.getNickname());
        assertEquals(201, StubServer.store().find("sessions", "member_id", 201).get("member_id").getAsInt());
    }
}
