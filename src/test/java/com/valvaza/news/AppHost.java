package com.valvaza.news;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import server.StubServer;

/**
 * The host's part, as Android plays it on a device: the stand-in server, the icon tap (launcher intent), the
 * activities the app starts, the passing of time, and a picture of each screen. Used by the start and the tests.
 */
public final class AppHost {

    private static Application started;
    private static final Map<Class<?>, ServiceController<? extends Service>> services = new java.util.HashMap<>();
    private static int serviceStarts;
    private static final java.util.List<ActivityController<? extends Activity>> activities = new java.util.ArrayList<>();

    private AppHost() {
    }

    /**
     * Android starts a fresh process for each run; Robolectric makes a new Application per test in the same class
     * loader, so what the app's libraries keep in statics would live on. This clears it before each test's
     * Application is created (a Robolectric plugin, listed in src/test/resources/META-INF/services), and may also be
     * called by a test that starts the app twice. Before each test's Application it also starts the stand-in server
     * (once per JVM) and gives it a fresh store.
     */
    public static final class Reset implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            System.setProperty("robolectric.bindRealServices", "true"); // as Android: bindService creates the service
            reset();
            try {
                startServer();
                StubServer.reset();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Clears process-wide state: Koin, the EventBus, the app-state listeners, LitePal's database, Glide, the base URLs. */
    public static void reset() {
        try {
            org.koin.core.context.GlobalContextKt.stopKoin();
            Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
            Object holder = com.valvaza.news.mctbase.EventBusHolder.getInstance();
            ((Collection<?>) field(holder.getClass(), "listeners").get(holder)).clear();
            field(holder.getClass(), "startedActivities").setInt(holder, 0);
            field(org.litepal.LitePal.class, "database").set(null, null);
            ((Map<?, ?>) field(org.litepal.crud.ModelTable.class, "TABLES").get(null)).clear();
            com.bumptech.glide.Glide.tearDown();
            for (String url : new String[]{"instance", "apiUrl", "restUrl", "uploadUrl", "behaviourUrl", "h5Url", "inviteShareUrl",
                    "thirdH5Url", "onlineServiceUrl", "reportUrl", "activityUrl", "translateUrl", "apiPortUrl", "domainUrl", "maintenanceUrl"}) {
                field(com.valvaza.news.mctbase.UrlManager.class, url).set(null, null); // the base URLs the app keeps per process
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** As Android does when it starts the app's process: creates the content providers the manifest declares. */
    @SuppressWarnings("unchecked")
    private static void startProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (app == started) {
            return;
        }
        started = app;
        services.clear();
        activities.clear();
        int flags = PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA;
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), flags).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(p.name)).create(p);
        }
    }

    /** Starts the stand-in server once per JVM and points the app's one setting at it; call before the app starts. */
    public static String startServer() throws Exception {
        String url = System.getProperty("valvaza.server");
        if (url == null) {
            url = StubServer.start(0);
            System.setProperty("valvaza.server", url);
        }
        return url;
    }

    /** The icon tap: the launcher intent the package manager gives for this app, and its activity, resumed. */
    public static Activity tapIcon() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch(launch);
    }

    /**
     * The start as a user makes it: the icon tap, English where a first run asks for a language, on to the main screen;
     * returned once the News tab shows its first channel's list.
     */
    public static Activity openMain() throws Exception {
        Activity screen = tapIcon();
        for (int second = 0; second < 15 && !screen.getClass().getSimpleName().equals("MainActivity"); second++) {
            passTime(Duration.ofSeconds(1));
            if (screen.getClass().getSimpleName().equals("ChooseLanguageActivity")) {
                screen.findViewById(R.id.btn_en).performClick();
            }
            Activity next = followStart(screen);
            screen = next == null ? screen : next;
        }
        Activity main = screen;
        if (!waitFor(() -> main.findViewById(R.id.rv_news) != null && ((ViewGroup) main.findViewById(R.id.rv_news)).getChildCount() > 0, 10000)) {
            throw new IllegalStateException("no news list on " + main);
        }
        return main;
    }

    /**
     * Starts the activity an intent names, as Android does, and lets it settle. An activity the manifest launches
     * singleTask that is open already is brought back instead: those opened above it close, and it gets the intent.
     */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        startProcess();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        for (int i = 0; singleTask(intent) && i < activities.size(); i++) {
            if (activities.get(i).get().getClass() != type || activities.get(i).get().isFinishing()) continue;
            for (ActivityController<? extends Activity> above : activities.subList(i + 1, activities.size())) above.get().finish();
            activities.get(i).newIntent(intent);
            settle();
            return activities.get(i).get();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        activities.add(controller);
        settle();
        return controller.get();
    }

    private static boolean singleTask(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                    == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK;
        } catch (PackageManager.NameNotFoundException notDeclared) {
            return false;
        }
    }

    /** The next activity the app asked to start (from any activity), started; null if it asked for none. */
    public static Activity followStart(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next == null ? null : launch(next);
    }

    /** As Android does: each service the app started is created (once while it runs) and given its intent. */
    @SuppressWarnings("unchecked")
    private static void runServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (intent.getComponent() == null) {
                continue; // another package's service (e.g. Play services), not installed here
            }
            try {
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                ServiceController<? extends Service> running = services.get(type);
                if (running == null || shadowOf(running.get()).isStoppedBySelf()) {
                    running = Robolectric.buildService(type, intent).create();
                    services.put(type, running);
                }
                running.withIntent(intent).startCommand(0, ++serviceStarts);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** As Android does: an activity that finished is paused, stopped and destroyed. */
    private static void closeFinished() {
        for (ActivityController<? extends Activity> controller : new java.util.ArrayList<>(activities)) {
            if (controller.get().isFinishing()) {
                activities.remove(controller);
                controller.pause().stop().destroy();
            }
        }
    }

    /** As Android does when the screens opened above an activity have finished: it is paused and resumed (onResume runs). */
    public static void returnTo(Activity activity) throws InterruptedException {
        for (ActivityController<? extends Activity> controller : activities) {
            if (controller.get() == activity) controller.pause().resume();
        }
        settle();
    }

    /** Runs the main looper until the condition holds, letting background work (network) finish; false on timeout. */
    public static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            runServices();
            shadowOf(Looper.getMainLooper()).idle();
            closeFinished();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Lets pending work on the main thread and in the background run. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            runServices();
            shadowOf(Looper.getMainLooper()).idle();
            closeFinished();
            Thread.sleep(20);
        }
    }

    /** Lets the clock run on by the given time, running what the app scheduled for it. */
    public static void passTime(Duration duration) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
        settle();
    }

    /**
     * The icon tap that gets the device its session, as on a device before any other screen; then the user leaves the
     * splash (back), so its countdown ends with it and the screen it may have asked for by then is not opened.
     */
    public static Activity openSession() throws Exception {
        Activity splash = tapIcon();
        waitFor(() -> StubServer.store().session(com.valvaza.news.mctapi.ApiConfig.uuid) != null, 10000);
        splash.finish();
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return splash;
    }

    /**
     * Logs the app in as the member with this phone number through its own SMS login screen: types the number, asks
     * for a code, types the code the stand-in kept for it; returns the login screen once the app counts as logged in.
     */
    public static Activity logIn(String phone) throws Exception {
        if (StubServer.store().session(com.valvaza.news.mctapi.ApiConfig.uuid) == null) {
            openSession();
        }
        Activity login = launch(new Intent(RuntimeEnvironment.getApplication(), com.valvaza.news.mvvm.module.login.SmsLoginActivity.class));
        ((TextView) login.findViewById(R.id.et_phone_num)).setText(phone);
        login.findViewById(R.id.ibtn_login).performClick();
        String mobile = ((TextView) login.findViewById(R.id.tv_area_code)).getText() + " " + phone;
        if (!waitFor(() -> !StubServer.store().where("sms", "mobile", mobile).isEmpty(), 10000)) throw new IllegalStateException("no code sent");
        ((TextView) login.findViewById(R.id.et_verify_code)).setText(StubServer.store().find("sms", "mobile", mobile).get("code").getAsString());
        if (!waitFor(com.valvaza.news.mctutils.MemberInfo::isLogin, 10000)) throw new IllegalStateException("not logged in");
        return login;
    }

    /** Every text the screen shows, in view order, one per line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out, false);
        return out.toString();
    }

    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** As texts(), but only the texts inside the window (not those of pages scrolled off it, e.g. other tabs). */
    public static String shown(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out, true);
        return out.toString();
    }

    /** The texts of each row of a list, scrolled through as a finger would; one entry per row. */
    public static java.util.List<String> rows(RecyclerView list) throws InterruptedException {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (int p = 0; list.getAdapter() != null && p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            out.add(row == null ? "" : texts(row));
        }
        return out;
    }

    /** The row at this position of a list, scrolled to as a finger would; null if it shows none there. */
    public static View row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        return row == null ? null : row.itemView;
    }

    /** Scrolls the list (as a finger would) until a row shows this text as a whole line; returns the row. */
    public static View item(RecyclerView list, String text) throws InterruptedException {
        if (!waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 10000)) throw new AssertionError("empty list");
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            settle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (texts(list.getChildAt(c)).contains(text + "\n")) return list.getChildAt(c);
            }
        }
        throw new AssertionError("not in the list: " + text);
    }

    /** The first view under root (depth first) that passes the test, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, java.util.function.Predicate<View> test) {
        if (test.test(root)) return (T) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /** The text of the TextView with this id under root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /** Types the text into the text field with this id, as the keyboard does. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A finger tap (down and up), for views that take touches; first waits out the app's one tap a second (AppUtils.lastClickTime). */
    public static void tap(View view) throws InterruptedException {
        long wait = com.valvaza.news.mctutils.AppUtils.lastClickTime + 1000 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait + 10);
        long t = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
    }

    /**
     * A finger on the middle of the view where the window shows it: the tap goes to whatever is drawn on top there, and to
     * nothing when the view lies outside the window. First waits out the app's one tap a second, as tap does.
     */
    public static void finger(View view) throws InterruptedException {
        long wait = com.valvaza.news.mctutils.AppUtils.lastClickTime + 1000 - System.currentTimeMillis();
        if (wait > 0) Thread.sleep(wait + 10);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** A finger drawn along the middle of the view from one height to another, then a second for it to come to rest. */
    public static void swipe(View view, float fromY, float toY) throws InterruptedException {
        settle();
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, toY, 0));
        passTime(Duration.ofSeconds(1));
    }

    /**
     * Taps the news with this title in the main screen's shown feed and returns the article screen it opens. The feed
     * takes one tap a second (its own clock, not AppUtils'), so the tap waits that out.
     */
    public static Activity openNews(Activity main, String title) throws Exception {
        Thread.sleep(1000);
        item(find(main.getWindow().getDecorView(), v -> v.getId() == R.id.rv_news && v.isShown()), title).performClick();
        return followStart(main);
    }

    /** Plays the WebView's part: loads the page the article screen asked for and tells it the page finished; returns the page. */
    public static String loadPage(Activity article) throws Exception {
        android.webkit.WebView web = article.findViewById(R.id.webView);
        if (!waitFor(() -> shadowOf(web).getLastLoadedUrl() != null, 10000)) throw new AssertionError("no page loaded");
        String url = shadowOf(web).getLastLoadedUrl();
        String html;
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            html = new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        settle();
        return html;
    }

    private static void collect(View view, StringBuilder out, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, onScreen);
            }
        }
    }

    /** A PNG of the activity's window under target/screens/ (the build folder's), named after the screen. */
    public static File picture(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File(new File(AppHost.class.getResource("/robolectric.properties").toURI()).getParentFile().getParentFile(), "screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
