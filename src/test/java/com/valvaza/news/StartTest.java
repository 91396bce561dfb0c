package com.valvaza.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;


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

    /** The user leaves the app (home key) and comes back to it: the action log gets the switch to the background, then the return. */
    @Test
    public void leavingAndReturningAreLoggedInOrder() throws Exception {
        Activity main = AppHost.openMain();
        File logs = new File(main.getFilesDir(), "actionlog");
        int before = log(logs).length();
        Instrumentation device = InstrumentationRegistry.getInstrumentation();
        device.callActivityOnPause(main);
        device.callActivityOnStop(main);
        device.callActivityOnRestart(main);
        device.callActivityOnStart(main);
        device.callActivityOnResume(main);
        List<String> events = new ArrayList<>();
        AppHost.waitFor(() -> {
            events.clear();
            Matcher m = Pattern.compile("app_\\w+_background").matcher(log(logs).substring(before));
            while (m.find()) events.add(m.group());
            return events.size() >= 2;
        }, 5000);
        assertEquals(Arrays.asList("app_switch_to_background", "app_back_from_background"), events);
    }

    private static String log(File dir) {
        StringBuilder out = new StringBuilder();
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            try {
                out.append(new String(Files.readAllBytes(files[i].toPath()), "UTF-8"));
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return out.toString();
    }
}
