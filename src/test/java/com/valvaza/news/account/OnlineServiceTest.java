package com.valvaza.news.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctOnlineService.widget.EaseChatInputMenu;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The help-desk chat opened from the Mine tab, and a message left through it. */
@RunWith(RobolectricTestRunner.class)
public class OnlineServiceTest {

    /** Mine → online service: two typed messages show in the conversation; Delete and Leave a message apart, finger-sized; leave a message → stored by the stand-in. */
    @Test
    public void chatsAndLeavesAMessage() throws Exception {
        ViewGroup chat = chat();
        send(chat, "Hello");
        send(chat, "My video does not play");
        ListView messages = AppHost.find(chat, v -> v instanceof ListView);
        assertEquals(2, messages.getAdapter().getCount());
        assertTrue(AppHost.texts(messages).contains("My video does not play"));
        Toolbar bar = AppHost.find(chat, v -> v instanceof Toolbar);
        View delete = bar.getChildAt(1), leave = bar.getChildAt(2);
        float dp = chat.getResources().getDisplayMetrics().density;
        assertTrue(delete.getHeight() >= 48 * dp && leave.getHeight() >= 48 * dp && leave.getLeft() >= delete.getRight() + 4 * dp);

        Activity form = leaveMessageForm(chat);
        AppHost.type(form, R.id.edit_name_content, "Dara");
        AppHost.type(form, R.id.edit_email_content, "dara@example.com");
        AppHost.type(form, R.id.edit_content, "Please call me back about the video");
        form.findViewById(R.id.tv_leave_msg_commit).performClick();
        assertTrue(AppHost.waitFor(form::isFinishing, 10000));
        JsonObject ticket = StubServer.store().find("tickets", "ticket_id", 1);
        assertEquals("Dara", ticket.get("name").getAsString());
        assertEquals("dara@example.com", ticket.get("email").getAsString());
        assertEquals("Please call me back about the video", ticket.get("content").getAsString());
    }

    /** A left message without an e-mail address cannot be sent: the send button stays off and nothing is stored. */
    @Test
    public void refusesAMessageWithoutEmail() throws Exception {
        Activity form = leaveMessageForm(chat());
        assertFalse(form.findViewById(R.id.tv_leave_msg_commit).isEnabled());
        AppHost.type(form, R.id.edit_name_content, "Dara");
        AppHost.type(form, R.id.edit_content, "Please call me back");
        assertFalse(form.findViewById(R.id.tv_leave_msg_commit).isEnabled());
        AppHost.type(form, R.id.edit_email_content, "dara@example.com");
        assertTrue(form.findViewById(R.id.tv_leave_msg_commit).isEnabled());
        AppHost.type(form, R.id.edit_email_content, "  ");
        assertFalse(form.findViewById(R.id.tv_leave_msg_commit).isEnabled());
        assertTrue(StubServer.store().table("tickets").isEmpty());
    }

    /** The help desk is down when a message is left: the failure is shown and the send button comes back on for a retry. */
    @Test
    public void offersARetryWhenAMessageFails() throws Exception {
        Activity form = leaveMessageForm(chat());
        AppHost.type(form, R.id.edit_name_content, "Dara");
        AppHost.type(form, R.id.edit_email_content, "dara@example.com");
        AppHost.type(form, R.id.edit_content, "Please call me back");
        int port = URI.create(System.getProperty("valvaza.server")).getPort();
        StubServer.stop();
        try {
            form.findViewById(R.id.tv_leave_msg_commit).performClick();
            assertTrue(AppHost.waitFor(() -> form.getString(R.string.online_service_leave_msg_failed).equals(ShadowToast.getTextOfLatestToast()), 10000));
            assertTrue(form.findViewById(R.id.tv_leave_msg_commit).isEnabled());
        } finally {
            StubServer.start(port);
        }
    }

    /** The chat screen's conversation, opened from the Mine tab by a logged-in member. */
    private static ViewGroup chat() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("87654321");
        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        AppHost.tap(main.findViewById(R.id.ivMineOnlineService));
        Activity chat = AppHost.followStart(main);
        assertTrue(AppHost.waitFor(() -> !((FragmentActivity) chat).getSupportFragmentManager().getFragments().isEmpty(), 10000));
        return (ViewGroup) ((FragmentActivity) chat).getSupportFragmentManager().getFragments().get(0).getView();
    }

    private static void send(ViewGroup chat, String text) throws InterruptedException {
        EaseChatInputMenu input = AppHost.find(chat, v -> v instanceof EaseChatInputMenu);
        ((TextView) input.getChildAt(0)).setText(text);
        input.getChildAt(1).performClick();
        AppHost.settle();
    }

    private static Activity leaveMessageForm(ViewGroup chat) throws Exception {
        String leave = chat.getContext().getString(R.string.online_service_leave_msg);
        AppHost.find(AppHost.find(chat, v -> v instanceof Toolbar), v -> v instanceof TextView && leave.contentEquals(((TextView) v).getText())).performClick();
        return AppHost.followStart((Activity) chat.getContext());
    }
}
