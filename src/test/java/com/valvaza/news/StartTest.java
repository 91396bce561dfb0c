package com.valvaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;


/** The start, icon tap to the main screen, with the News tab filled from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The News tab shows the device's channels and the first one's feed: the pinned news, then the newest. */
    @Test
    public void firstChannelFeedShowsInNewsTab() throws Exception {
        String shown = AppHost.shown(AppHost.openMain().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Recommend\nLocal\nWorld\nTechnology\n"));
        int pinned = shown.indexOf("Bridge repairs close one lane until Friday");
        int newest = shown.indexOf("Photos: lantern festival by the river");
        assertTrue(shown, pinned >= 0 && newest > pinned);
        assertFalse(shown, shown.contains("Sport\n")); // a channel the device has not chosen
    }

    /** One back press on the first-run language screen only warns; the start goes on once a language is tapped. */
    @Test
    public void oneBackPressOnLanguageScreenOnlyWarns() throws Exception {
        Activity screen = AppHost.tapIcon();
        AppHost.passTime(Duration.ofSeconds(1));
        Activity language = AppHost.followStart(screen);
        assertEquals("ChooseLanguageActivity", language.getClass().getSimpleName());
        language.onBackPressed();
        assertEquals(language.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(language.isFinishing());
        language.findViewById(R.id.btn_en).performClick();
        assertEquals("MainActivity", AppHost.followStart(language).getClass().getSimpleName());
    }
}
