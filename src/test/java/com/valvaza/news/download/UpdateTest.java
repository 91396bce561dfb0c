package com.valvaza.news.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.util.FileDownloadProperties;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctmine.widget.VersionUpdateDialog;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.PushRouter;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import server.StubServer;

/** The version check, the remote URL and layout configuration, and saving a gallery image. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    static String base;

    @BeforeClass
    public static void server() throws Exception {
        base = AppHost.startServer();
    }

    @Before
    public void inProcessDownloads() throws Exception {
        // Android runs the downloader's service in its own process (":filedownloader"); Robolectric has one process,
        // in which the downloader's own in-process mode is how that service runs.
        Field inProcess = FileDownloadProperties.class.getField("processNonSeparate");
        inProcess.setAccessible(true);
        inProcess.setBoolean(FileDownloadProperties.getImpl(), true);
    }

    @After
    public void restoreUrls() {
        // UrlManager keeps its URLs for the process: back to the stand-in's usual invite link for the next tests.
        SharedPrefUtils.saveUserString(RuntimeEnvironment.getApplication(), "url_config_json", "{\"inviteShare\": \"" + base + "share\"}");
        UrlManager.getInstance().refreshConfig();
    }

    @Test
    public void forcedUpdateAndDownloadedConfiguration() throws Exception {
        JsonObject config = StubServer.store().config;
        config.add("version", JsonParser.parseString("{\"current_version\": \"1.1.0\", \"is_enable\": true, \"description\": \"Important fixes\", \"down_load_url\": \"valvaza-1.1.0.apk\"}"));
        StubServer.store().files.put("valvaza-1.1.0.apk", new byte[]{'P', 'K'});
        config.getAsJsonObject("domain").addProperty("inviteShare", "invite");
        config.add("layout_config", JsonParser.parseString("{\"type\": 1, \"pack\": \"skin2\", \"files\": {\"tab_home.png\": \"thumb1.png\","
                + " \"tab_home_selected.png\": \"thumb2.png\"}, \"icons\": {\"9\": {\"text\": \"Daily coins\"}}}"));
        Activity main = AppHost.openMain();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog, 5000));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        assertTrue(AppHost.texts(update.getWindow().getDecorView()).contains("Important fixes"));
        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_update_close).getVisibility());
        assertFalse(shadowOf(update).isCancelable());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PackageInfo system = new PackageInfo(); // the phone's download manager, which the app checks is enabled
        system.packageName = "com.android.providers.downloads";
        system.applicationInfo = new ApplicationInfo();
        system.applicationInfo.packageName = system.packageName;
        shadowOf(main.getPackageManager()).installPackage(system);
        update.findViewById(R.id.tv_update_confirm).performClick();
        AppHost.settle();
        DownloadManager downloads = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        Cursor queued = downloads.query(new DownloadManager.Query());
        assertTrue(queued.moveToFirst());
        assertEquals(base + "files/valvaza-1.1.0.apk", queued.getString(queued.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertTrue(update.isShowing());
        assertTrue(SharedPrefUtils.getUserString(main, "url_config_json").contains("\"inviteShare\":\"" + base + "invite\""));

        String pack = "config_dir_" + LanguageUtils.getLanguage();
        for (int i = 0; i < 100 && SharedPrefUtils.getNoClearString(main, pack).isEmpty(); i++) {
            AppHost.passTime(Duration.ofMillis(100)); // the downloader reports back through the main thread's clock
        }
        assertEquals("skin2", SharedPrefUtils.getNoClearString(main, pack));

        Activity again = AppHost.openMain();
        assertEquals(base + "invite", UrlManager.getInstance().getInviteShareUrl());
        assertTrue(((ImageView) again.findViewById(R.id.iv_Home)).getDrawable().getCurrent() instanceof BitmapDrawable); // the pack's tab icon
        again.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        assertEquals("Daily coins", ((TextView) again.findViewById(R.id.tv_sign_text)).getText().toString());
    }

    /** A newer version the stand-in does not force is offered with a close button; closing it is remembered for the day. */
    @Test
    public void optionalUpdateCanBeClosed() throws Exception {
        StubServer.store().config.getAsJsonObject("version").addProperty("current_version", "1.0.1");
        Activity main = AppHost.openMain();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog, 5000));
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(update).isCancelable());
        update.findViewById(R.id.iv_update_close).performClick();
        assertFalse(update.isShowing());
        assertTrue(SharedPrefUtils.getUserLong(main, "autoUpdateTime") > 0);
    }

    /** The version screen (in-page keyword #11) flags a new version only when the stand-in has a newer one. */
    @Test
    public void versionFlagOnlyForNewerVersion() throws Exception {
        Activity main = AppHost.openMain();
        Activity latest = versionScreen(main);
        AppHost.tap(latest.findViewById(R.id.rl_version));
        assertTrue(AppHost.waitFor(() -> AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("You have the latest version"), 5000));
        assertFalse(latest.findViewById(R.id.update_version_flag).isShown());
        StubServer.store().config.getAsJsonObject("version").addProperty("current_version", "1.0.1");
        Activity newer = versionScreen(main);
        assertTrue(AppHost.waitFor(() -> newer.findViewById(R.id.update_version_flag).isShown(), 5000));
        assertEquals("New", AppHost.text(newer, R.id.update_version_flag));
    }

    static Activity versionScreen(Activity main) throws Exception {
        PushRouter.buildTagIntent(main, 11);
        return AppHost.followStart(main);
    }

    /** A layout pack whose name leads out of the config folder is not downloaded. */
    @Test
    public void packOutsideItsFolderIsRefused() throws Exception {
        StubServer.store().config.add("layout_config", JsonParser.parseString("{\"type\": 2, \"pack\": \"../evil\", \"files\": {}, \"icons\": {}}"));
        Activity main = AppHost.openMain();
        for (int i = 0; i < 100 && SharedPrefUtils.getNoClearInt(main, "app_icon_config", 1) != 2; i++) {
            AppHost.passTime(Duration.ofMillis(100));
        }
        assertEquals(2, SharedPrefUtils.getNoClearInt(main, "app_icon_config", 1));
        AppHost.passTime(Duration.ofSeconds(1));
        assertFalse(new File(main.getFilesDir(), "config/evil.zip").exists());
        assertEquals("", SharedPrefUtils.getNoClearString(main, "config_dir_" + LanguageUtils.getLanguage()));
    }

    @Test
    public void savedGalleryImageLandsInStorage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity gallery = AppHost.openNews(AppHost.openMain(), "Photos: lantern festival by the river");
        assertTrue(AppHost.waitFor(() -> gallery.findViewById(R.id.drop_photo_view) != null, 5000));
        File dir = new File(FileUtils.getSubDir("image")); // made before the app's save thread makes it too
        gallery.findViewById(R.id.drop_photo_view).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvSave).performClick();
        assertTrue(AppHost.waitFor(() -> dir.list().length == 1, 5000));
        assertArrayEquals(StubServer.store().files.get("gallery1.png"), Files.readAllBytes(dir.listFiles()[0].toPath()));
    }

}
