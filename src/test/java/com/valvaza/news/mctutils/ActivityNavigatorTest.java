package com.valvaza.news.mctutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.valvaza.news.event5.LoginEvent;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mcthotevent.activity.HotEventActivity;
import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctmine.activity.NotificationActivity;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;
import com.valvaza.news.mctnews.gallery.activity.NewsGalleryActivity;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;
import com.valvaza.news.mvvm.module.login.SmsLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ActivityNavigator opens the screen a target (push, banner, link, page keyword) names; members-only ones after a login. */
@RunWith(RobolectricTestRunner.class)
public class ActivityNavigatorTest {

    private Activity from;

    @Test
    public void targetsOpenTheirScreens() {
        from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertEquals(42, opens(NewsDetailActivity.class, go(16, "", 0, 1, 1, 42)).getLongExtra("detail_id", 0));
        assertEquals(43, opens(NewsGalleryActivity.class, go(16, "", 0, 1, 2, 43)).getLongExtra("news_id", 0));
        assertEquals(44, opens(VideoDetailActivity.class, go(16, "", 0, 1, 3, 44)).getLongExtra("newsId", 0));
        String h5 = UrlManager.getInstance().getH5Url();
        assertEquals(h5 + "/askHelpIndex/askHelpDetatil/45",
                opens(LifeItemActivity.class, go(16, "", 0, 1, 8, 45)).getStringExtra("life_item_url"));
        opens(HotEventActivity.class, go(5, "", 0, 1, 0, 0));
        opens(HotEventDetailActivity.class, go(0, h5 + "/event", 4, 1, 0, 0));
        Intent outside = go(0, h5 + "/event", 4, 2, 0, 0);
        assertEquals(Intent.ACTION_VIEW + " " + h5 + "/event", outside.getAction() + " " + outside.getData());
        assertNull("an unknown content type opens nothing", go(16, "", 0, 1, 9, 46));

        MemberInfo.clearUserInfo();
        String wallet = h5 + "/integral/money/myMoney";
        assertEquals("UrlActivity_" + wallet, opens(SmsLoginActivity.class, go(0, wallet, 2, 1, 0, 0)).getStringExtra("key_from_tag"));
        assertEquals("TagActivity_6", opens(SmsLoginActivity.class, go(6, "", 0, 1, 0, 0)).getStringExtra("key_from_tag"));
        MemberInfo.setNickname("Ann");
        ActivityNavigator.navigate(from, new LoginEvent(null, "UrlActivity_" + wallet), false);
        assertEquals(wallet, opens(LifeItemActivity.class, shadowOf(from).getNextStartedActivity()).getStringExtra("life_item_url"));
        ActivityNavigator.navigate(from, new LoginEvent(null, "TagActivity_6"), true);
        opens(NotificationActivity.class, shadowOf(from).getNextStartedActivity());
        assertTrue(from.isFinishing());
    }

    private Intent go(int redirect, String url, int pageType, int openMethod, int newsType, long newsId) {
        ActivityNavigator.navigate(from, redirect, url, pageType, openMethod, newsType, newsId, "Title", "Title", "Text", "", false);
        return shadowOf(from).getNextStartedActivity();
    }

    private static Intent opens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
