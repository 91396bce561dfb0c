package com.valvaza.news.translate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.PushRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import server.StubServer;

/** Translate, opened by page keyword #1 (the intent PushRouter builds): text in, the stand-in's translation out. */
@RunWith(RobolectricTestRunner.class)
public class TranslateTest {

    private static Activity open() throws Exception {
        Activity screen = AppHost.launch(PushRouter.buildTagIntent(RuntimeEnvironment.getApplication(), 1));
        // the device's player knows the speech files the screen downloads
        for (String language : new String[]{"zh-cn", "km"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(FileUtils.getTranslateDir() + language + ".mp3"), new ShadowMediaPlayer.MediaInfo(500, 0));
        }
        return screen;
    }

    private static void translate(Activity screen, String text) {
        AppHost.type(screen, R.id.edit_input_content, text);
        screen.findViewById(R.id.tv_translate).performClick();
    }

    private static String result(Activity screen) {
        return AppHost.texts(screen.findViewById(R.id.ll_translate_result));
    }

    @Test
    public void textComesBackTranslatedWithTheChosenPair() throws Exception {
        Activity screen = open();
        // an English device starts from Khmer to Chinese
        assertEquals("Khmer", ((TextView) screen.findViewById(R.id.tv_source_language)).getText().toString());
        assertEquals("Chinese", ((TextView) screen.findViewById(R.id.tv_translate_language)).getText().toString());

        translate(screen, "សួស្តី មិត្ត");
        assertTrue(AppHost.waitFor(() -> result(screen).contains("你好 朋友"), 5000));
        assertTrue(result(screen).startsWith("សួស្តី មិត្ត\n"));
        assertTrue(result(screen).contains("Khmer\n") && result(screen).contains("Chinese\n"));
        // the speech of the translation is downloaded from the stand-in: a tone per character
        File speech = new File(FileUtils.getTranslateDir() + "zh-cn.mp3");
        assertTrue(AppHost.waitFor(() -> speech.length() == 44 + 5 * 800, 5000));

        // close the result, swap the pair, and translate Chinese into Khmer
        screen.findViewById(R.id.ll_translate_result).findViewById(R.id.tv_translate).performClick();
        AppHost.tap(screen.findViewById(R.id.iv_language_switch));
        translate(screen, "谢谢朋友");
        assertTrue(AppHost.waitFor(() -> result(screen).contains("អរគុណមិត្ត"), 5000));
        assertTrue(result(screen).indexOf("Chinese") < result(screen).indexOf("Khmer"));

        assertEquals(2, StubServer.store().table("translations").size());
        assertEquals("km-KH", StubServer.store().table("translations").get(0).get("from").getAsString());
        assertEquals("zh-Hans", StubServer.store().table("translations").get(1).get("from").getAsString());
        assertEquals("km-KH", StubServer.store().table("translations").get(1).get("to").getAsString());
    }

    @Test
    public void emptyTextIsNotSent() throws Exception {
        Activity screen = open();
        Dialog before = ShadowDialog.getLatestDialog();
        translate(screen, "   ");
        AppHost.waitFor(() -> false, 1000);
        assertSame(before, ShadowDialog.getLatestDialog()); // no "translating" wait: nothing was asked
        assertEquals(0, ((LinearLayout) screen.findViewById(R.id.ll_translate_result)).getChildCount());
        assertEquals(0, StubServer.store().table("translations").size());
    }
}
