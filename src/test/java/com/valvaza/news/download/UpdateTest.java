package com.valvaza.news.download;

import android.app.Activity;
import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.UrlManager;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    @BeforeClass
    public static void server() throws Exception {
        AppHost.startServer();
    }

    @Before
    public void reset() throws Exception {
        StubServer.reset();
    }

    static Activity toMain() throws Exception {
        Activity host = AppHost.tapIcon();
        for (int i = 0; i < 15 && !host.getClass().getSimpleName().equals("MainActivity"); i++) {
            AppHost.passTime(Duration.ofSeconds(1));
            if (host.getClass().getSimpleName().equals("ChooseLanguageActivity")) host.findViewById(R.id.btn_en).performClick();
            Activity next = AppHost.followStart(host);
            if (next != null) host = next;
        }
        return host;
    }

    @Test
    public void explore() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out; com.liulishuo.filedownloader.util.FileDownloadLog.NEED_LOG = true;
        java.lang.reflect.Field f = com.liulishuo.filedownloader.util.FileDownloadProperties.class.getField("processNonSeparate");
        f.setAccessible(true);
        f.setBoolean(com.liulishuo.filedownloader.util.FileDownloadProperties.getImpl(), true);
        JsonObject config = StubServer.store().config;
        config.add("version", JsonParser.parseString("{\"current_version\": \"1.1.0\", \"is_enable\": true, \"description\": \"Important fixes\", \"down_load_url\": \"files/app.apk\"}"));
        config.getAsJsonObject("domain").addProperty("inviteShare", "invite");
        config.add("layout_config", JsonParser.parseString("{\"type\": 1, \"pack\": \"skin2\", \"files\": {\"tab_home.png\": \"thumb1.png\", \"tab_home_selected.png\": \"thumb2.png\"}, \"icons\": {\"9\": {\"text\": \"Daily coins\"}}}"));
        Activity main = toMain();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + d + " " + (d == null ? "" : d.isShowing() + "\n" + AppHost.texts(d.getWindow().getDecorView())));
        System.out.println("URLJSON " + SharedPrefUtils.getUserString(main, "url_config_json"));
        AppHost.passTime(Duration.ofSeconds(6));
        for (int k = 0; k < 100 && SharedPrefUtils.getNoClearString(main, "config_dir_" + LanguageUtils.getLanguage()).isEmpty(); k++) AppHost.passTime(Duration.ofMillis(100));
        System.out.println("PACK " + SharedPrefUtils.getNoClearString(main, "config_dir_" + LanguageUtils.getLanguage()) + " " + java.util.Arrays.toString(new java.io.File(RuntimeEnvironment.getApplication().getFilesDir(), "config").list()));
        java.nio.file.Files.walk(RuntimeEnvironment.getApplication().getFilesDir().toPath()).forEach(p -> System.out.println("FILE " + p));
        Activity again = toMain();
        System.out.println("INVITE " + UrlManager.getInstance().getInviteShareUrl());
        android.widget.ImageView home = again.findViewById(R.id.iv_Home);
        System.out.println("HOMEICON " + (home == null ? null : home.getDrawable()));
        again.findViewById(R.id.rlMine).performClick();
        AppHost.waitFor(() -> false, 2000);
        System.out.println("SIGNTEXT " + ((android.widget.TextView) again.findViewById(R.id.tv_sign_text)).getText());
    }

    @Test
    public void saveImage() throws Exception {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity main = toMain();
        AppHost.waitFor(() -> false, 2000);
        androidx.recyclerview.widget.RecyclerView feed = main.findViewById(R.id.rv_news);
        for (int k = 0; k < feed.getChildCount(); k++) {
            System.out.println("CHILD " + k + " " + AppHost.texts(feed.getChildAt(k)).replace("\n", " | "));
            if (AppHost.texts(feed.getChildAt(k)).contains("Photos: lantern")) feed.getChildAt(k).performClick();
        }
        Activity gallery = AppHost.followStart(main);
        System.out.println("GALLERY " + gallery);
        AppHost.waitFor(() -> gallery.findViewById(R.id.drop_photo_view) != null, 5000);
        gallery.findViewById(R.id.drop_photo_view).performLongClick();
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("SAVEDLG " + d + "\n" + AppHost.texts(d.getWindow().getDecorView()));
        d.findViewById(R.id.tvSave).performClick();
        AppHost.waitFor(() -> false, 4000);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        String dir = com.valvaza.news.mctutils.FileUtils.getSubDir("image");
        System.out.println("DIR " + dir + " " + java.util.Arrays.toString(new java.io.File(dir).list()));
    }
}
