package com.valvaza.news.article;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** An article and a photo set open from the feed; a like and a favourite reach the stand-in and show. */
@RunWith(RobolectricTestRunner.class)
public class ArticleTest {

    @Test
    public void readArticleAndPhotoSet() throws Exception {
        Activity main = AppHost.openMain();
        Activity article = AppHost.openNews(main, "City library extends its opening hours");
        String page = AppHost.loadPage(article);
        assertTrue(page, page.contains("<p>City library extends its opening hours.</p>") && page.contains("/files/thumb5.png"));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(article.getWindow().getDecorView()).contains("Night market opens its summer season"), 10000));
        String shown = AppHost.texts(article.getWindow().getDecorView());
        assertTrue(shown, shown.contains("City library extends its opening hours\nCity Desk\n"));
        assertTrue(shown, shown.contains("Bridge repairs close one lane until Friday"));

        AppHost.tap(article.findViewById(R.id.flFavorite));
        assertTrue(AppHost.waitFor(() -> "Added to favorites".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertEquals(1, StubServer.store().where("favourites", "news_id", 16).size());
        assertTrue(article.findViewById(R.id.iv_favorite).isSelected() && article.findViewById(R.id.ivFavorite).isSelected());

        article.findViewById(R.id.iv_praise).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("praises", "target_id", 16).size() == 1, 10000));
        assertTrue(AppHost.waitFor(() -> "1".equals(AppHost.text(article, R.id.tv_like_count)), 10000));

        article.finish();
        Activity photos = AppHost.openNews(main, "Photos: lantern festival by the river");
        assertTrue(AppHost.waitFor(() -> AppHost.texts(photos.getWindow().getDecorView()).contains("Lanterns at dusk"), 10000));
        assertTrue(AppHost.texts(photos.getWindow().getDecorView()).contains("World Report")); // the screen shows no title: its author
        assertTrue(photos.findViewById(R.id.ibtn_edit_voice).isShown()); // voice comments, offered in English
        ViewPager pager = photos.findViewById(R.id.viewPager);
        assertTrue(pager.getAdapter().getCount() >= 3);
        ImageView image = pager.findViewById(R.id.drop_photo_view);
        assertTrue(AppHost.waitFor(() -> image.getDrawable() != null, 10000));
        assertEquals(320 * image.getDrawable().getIntrinsicHeight(), 200 * image.getDrawable().getIntrinsicWidth()); // the stand-in's gallery1.png, 320x200, as Glide scales it to the full-screen page
        pager.setCurrentItem(2);
        AppHost.settle();
        assertEquals("3/3", AppHost.text(photos, R.id.tvPosition) + AppHost.text(photos, R.id.tvCount));
        assertTrue(AppHost.texts(photos.getWindow().getDecorView()).contains("Fireworks"));
    }

    @Test
    public void secondTapOnLikeBeforeTheAnswerIsIgnored() throws Exception {
        Activity article = AppHost.openNews(AppHost.openMain(), "City library extends its opening hours");
        AppHost.loadPage(article);
        article.findViewById(R.id.iv_praise).performClick();
        article.findViewById(R.id.iv_praise).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("praises", "target_id", 16).size() == 1, 10000));
        AppHost.settle();
        assertEquals("1", AppHost.text(article, R.id.tv_like_count));
    }
}
