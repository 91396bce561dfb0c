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
 * the splash screen to the main screen, printing each screen it reaches and leaving a PNG of it in target/screens/.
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
        show(screen);
        for (int second = 0; second < 15 && !screen.getClass().getSimpleName().equals("MainActivity"); second++) {
            AppHost.passTime(Duration.ofSeconds(1));
            Activity next = AppHost.followStart(screen);
            if (next != null) {
                screen = next;
                AppHost.waitFor(() -> false, 2000);
                show(screen);
            }
        }
    }

    private static void show(Activity screen) throws Exception {
        String name = screen.getClass().getSimpleName();
        System.out.println("== screen: " + name + " (" + AppHost.picture(screen, name) + ")");
        System.out.print(AppHost.texts(screen.getWindow().getDecorView()));
    }
}
