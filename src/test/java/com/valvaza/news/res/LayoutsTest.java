package com.valvaza.news.res;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.valvaza.news.R;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout of the app (src/main/res) in R.layout inflates under the theme the manifest gives the app's activities. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflates() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Context themed = new ContextThemeWrapper(app, app.getApplicationInfo().theme);
        LayoutInflater inflater = LayoutInflater.from(themed);
        StringBuilder failed = new StringBuilder();
        for (Field layout : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", layout.getName() + ".xml").exists()) {
                continue; // the libraries' own layouts, inflated by their widgets under their own themes
            }
            try {
                // attached to a parent, so <merge> layouts inflate and layout params are read
                inflater.inflate(layout.getInt(null), new FrameLayout(themed), true);
            } catch (Throwable e) {
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failed.append(layout.getName()).append(": ").append(cause).append('\n');
            }
        }
        assertTrue("layouts that don't inflate:\n" + failed, failed.length() == 0);
    }
}
