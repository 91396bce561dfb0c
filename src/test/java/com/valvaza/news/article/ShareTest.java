package com.valvaza.news.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** An article and a photo set shared through the system share sheet, the shares reported to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void shareArticleAndPhotoSet() throws Exception {
        Activity main = AppHost.openMain();
        Activity article = AppHost.openNews(main, "City library extends its opening hours");
        Dialog before = ShadowDialog.getLatestDialog();
        AppHost.tap(article.findViewById(R.id.ivShare)); // before the article has loaded: no link to share yet
        assertSame(before, ShadowDialog.getLatestDialog());
        AppHost.loadPage(article);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(article.getWindow().getDecorView()).contains("Night market opens its summer season"), 10000));

        Intent sent = share(article, R.id.ivShare);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)
                .matches("City library extends its opening hours.*http://127\\.0\\.0\\.1:\\d+/share/news/16\\?lan=.*"));
        assertEquals("Facebook\nGoogle\nMessenger\nTwitter\nLINE\nWeChat Moments\nWeChat\nQQ\nQzone\nCopy link\nFavorite\nReport\nRepost\nOther apps\nCancel\n",
                AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())); // each target of the sheet named
        String link = sent.getStringExtra(Intent.EXTRA_TEXT).replaceAll("(?s).*(http://\\S+).*", "$1");
        try (java.io.InputStream page = new java.net.URL(link).openStream()) { // the link opened where it was sent: the article's page
            assertTrue(new java.util.Scanner(page, "UTF-8").useDelimiter("\\A").next().contains("<h1>City library extends its opening hours</h1>"));
        }
        article.finish();

        Activity photos = AppHost.openNews(main, "Photos: lantern festival by the river");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(photos.getWindow().getDecorView()).contains("Lanterns at dusk"), 10000));
        sent = share(photos, R.id.ivShare);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)
                .matches("Photos: lantern festival by the river.*/share/news/20\\?lan=.*"));
        assertTrue(AppHost.waitFor(() -> StubServer.store().table("shares").size() == 2, 10000));
        assertEquals(1, StubServer.store().select("shares", s -> s.get("news_id").getAsInt() == 16 && s.get("target").getAsInt() == 10).size());
        assertEquals(1, StubServer.store().select("shares", s -> s.get("news_id").getAsInt() == 20 && s.get("target").getAsInt() == 10).size());
    }

    /** The feed's share sheet (a long press on a news, then Share) names each target. */
    @Test
    public void feedShareSheetNamesItsTargets() throws Exception {
        assertEquals("Cancel\nFacebook\nGoogle\nTwitter\nLINE\nWeChat Moments\nWeChat\nQQ\nQzone\nMessenger\nOther apps\n",
                AppHost.texts(feedShareSheet(AppHost.openMain()).getWindow().getDecorView()));
    }

    /** The feed's share sheet, cancelled or used, lets go of the screen; back from Facebook, its spinner is gone. */
    @Test
    public void feedShareSheetLetsGoOnceClosed() throws Exception {
        Activity main = AppHost.openMain();
        Dialog sheet = feedShareSheet(main);
        sheet.findViewById(R.id.tvCancel).performClick();
        assertFalse(EventBus.getDefault().isRegistered(sheet));

        sheet = feedShareSheet(main);
        sheet.findViewById(R.id.llFacebook).performClick();
        AppHost.settle();
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertTrue(spinner.isShowing());
        AppHost.returnTo(main);
        assertFalse(spinner.isShowing());
        assertFalse(EventBus.getDefault().isRegistered(sheet));
    }

    /** Facebook is sent the article's title, then its link apart from it, so the link stays a link. */
    @Test
    public void facebookGetsTitleAndLinkApart() throws Exception {
        Activity article = AppHost.openNews(AppHost.openMain(), "City library extends its opening hours");
        AppHost.loadPage(article);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(article.getWindow().getDecorView()).contains("Night market opens its summer season"), 10000));
        AppHost.tap(article.findViewById(R.id.ivShare));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_more_facebook).performClick();
        AppHost.settle();
        String sent = shadowOf(article).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(sent, sent.matches("City library extends its opening hours http://127\\.0\\.0\\.1:\\d+/share/news/16\\?lan=\\S*"));
    }

    /** A long press on a news in the feed, then Share; returns the share sheet it opens. */
    private static Dialog feedShareSheet(Activity main) throws Exception {
        AppHost.item(main.findViewById(R.id.rv_news), "City library extends its opening hours").performLongClick();
        AppHost.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share).performClick();
        AppHost.settle();
        return ShadowDialog.getLatestDialog();
    }

    /** Taps share, then the system share sheet in the dialog; returns what the screen asked Android to start. */
    private static Intent share(Activity screen, int shareButton) throws Exception {
        AppHost.tap(screen.findViewById(shareButton));
        Dialog more = ShadowDialog.getLatestDialog();
        assertTrue(more.isShowing());
        more.findViewById(R.id.tv_more_share_to_system).performClick();
        AppHost.settle();
        return shadowOf(screen).getNextStartedActivity();
    }
}
