package com.valvaza.news;

import android.app.Activity;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README): runs the app as Android does on an icon tap, against the stand-in server, and follows it from
 * the splash screen to the main screen as a first-time user does (a language is tapped where the app asks for one),
 * then taps each bottom tab. It prints each screen it reaches and leaves a PNG of it in target/screens/.
 * Run with: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @BeforeClass
    public static void server() throws Exception {
        System.out.println("stand-in server: " + AppHost.startServer());
    }

    @Test
    public void start() throws Exception {
        Activity screen = AppHost.tapIcon();
        show(screen, screen.getClass().getSimpleName());
        for (int second = 0; second < 15 && !screen.getClass().getSimpleName().equals("MainActivity"); second++) {
            AppHost.passTime(Duration.ofSeconds(1));
            if (screen.getClass().getSimpleName().equals("ChooseLanguageActivity")) {
                android.widget.TextView english = screen.findViewById(R.id.btn_en);
                System.out.println("tap: " + english.getText());
                english.performClick();
            }
            Activity next = AppHost.followStart(screen);
            if (next != null) {
                screen = next;
                AppHost.waitFor(() -> false, 3000);
                show(screen, screen.getClass().getSimpleName() + (next.findViewById(R.id.rlHome) != null ? "-News" : ""));
            }
        }
        if (screen.findViewById(R.id.rlHome) == null) {
            throw new AssertionError("the start did not reach the main screen");
        }
        String[] tabs = {"Video", "Dynamic", "Life", "Mine"};
        int[] ids = {R.id.rlVideo, R.id.rlDynamic, R.id.rlLife, R.id.rlMine};
        for (int i = 0; i < tabs.length; i++) {
            System.out.println("tap: " + tabs[i]);
            screen.findViewById(ids[i]).performClick();
            AppHost.waitFor(() -> false, 3000);
            show(screen, "MainActivity-" + tabs[i]);
        }
    }

    private static void show(Activity screen, String name) throws Exception {
        System.out.println("== screen: " + name + " (" + AppHost.picture(screen, name) + ")");
        System.out.print(AppHost.shown(screen.getWindow().getDecorView()));
    }
}
