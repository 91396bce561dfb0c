package com.valvaza.news.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctutils.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/** The Mine tab's profile, settings, history and favourites for a logged-in member. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Settings → my profile: the birthdate Dara set meanwhile on another device; a new name (one with a "!" refused first)
     * and an album picture as avatar, both stored and shown.
     */
    @Test
    public void renamesAndUploadsAnAvatar() throws Exception {
        Activity main = mine();
        member().addProperty("member_birthdate", "1988-02-29");
        AppHost.tap(main.findViewById(R.id.ivMineSetting));
        Activity settings = AppHost.followStart(main);
        AppHost.tap(settings.findViewById(R.id.itemMyProfile));
        Activity profile = AppHost.followStart(settings);
        assertTrue(AppHost.waitFor(() -> "Dara".equals(AppHost.text(profile, R.id.tv_userName)), 10000));
        assertEquals("1988-02-29", AppHost.text(profile, R.id.tv_birthday));

        AppHost.tap(profile.findViewById(R.id.rl_userName));
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_content)).setText("Dara!");
        rename.findViewById(R.id.bt_confirm).performClick();
        assertEquals(profile.getString(R.string.wrong_nickname), ShadowToast.getTextOfLatestToast());
        assertTrue(rename.isShowing());
        ((TextView) rename.findViewById(R.id.et_content)).setText("Dara Lim");
        rename.findViewById(R.id.bt_confirm).performClick();
        assertTrue(AppHost.waitFor(() -> "Dara Lim".equals(AppHost.text(profile, R.id.tv_userName)), 10000));
        assertEquals("Dara Lim", member().get("real_name").getAsString());

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost.tap(profile.findViewById(R.id.rl_avatar));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File picked = picture("picked.png");
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        picture("small.jpg");
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivity(), Activity.RESULT_OK, new Intent());
        assertTrue(AppHost.waitFor(() -> MemberInfo.getHeadImg().contains("/files/up"), 10000));
        String stored = member().get("head_img").getAsString();
        assertTrue(StubServer.store().files.containsKey(stored));
        assertTrue(MemberInfo.getHeadImg().endsWith("/files/" + stored));
        ImageView avatar = profile.findViewById(R.id.iv_avatar);
        assertTrue(AppHost.waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable
                && Color.red(((BitmapDrawable) avatar.getDrawable()).getBitmap().getPixel(5, 5)) > 0xa0, 10000));
    }

    /**
     * Settings: a larger font. Mine → history: the news Dara read, latest first; an article opened from it follows the
     * font; one entry checked and deleted. Mine → favourites: the news Dara favourited.
     */
    @Test
    public void readsHistoryInTheChosenFontAndDeletesOne() throws Exception {
        Activity main = mine();
        AppHost.tap(main.findViewById(R.id.ivMineSetting));
        Activity settings = AppHost.followStart(main);
        AppHost.tap(settings.findViewById(R.id.fontSize));
        AlertDialog fonts = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(fonts).clickOnItem(2);
        fonts.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle();
        assertEquals(settings.getString(R.string.font_large), AppHost.text(settings, R.id.typeface));
        assertTrue(AppHost.waitFor(() -> member().has("font_size") && member().get("font_size").getAsInt() == 3, 10000));

        tool(main, R.string.mine_common_history).performClick();
        Activity history = AppHost.followStart(main);
        Fragment news = ((FragmentActivity) history).getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = news.getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        assertEquals(Arrays.asList("Shipping rates fall for a third month", "Monsoon season expected to start early",
                "Mobile payments grow in rural provinces"), titles(list));

        AppHost.row(list, 1).performClick();
        Activity article = AppHost.followStart(history);
        AppHost.loadPage(article);
        assertTrue(shadowOf((WebView) article.findViewById(R.id.webView)).getLastLoadedUrl().contains("font_size=3"));
        TextView title = article.findViewById(R.id.tvTitle);
        assertEquals("Monsoon season expected to start early", title.getText().toString());
        assertEquals(20f, title.getTextSize() / article.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        AppHost.tap(history.findViewById(R.id.tvEdit));
        AppHost.row(list, 0).findViewById(R.id.checkBox).performClick();
        AppHost.tap(news.getView().findViewById(R.id.tvDelete));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().where("history", "owner", "m202").size() == 2, 10000));
        AppHost.settle();
        assertEquals(Arrays.asList("Monsoon season expected to start early", "Mobile payments grow in rural provinces"), titles(list));

        tool(main, R.string.mine_favorite).performClick();
        Activity favourites = AppHost.followStart(main);
        RecyclerView favList = ((FragmentActivity) favourites).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> favList.getChildCount() > 0, 10000));
        assertEquals(Arrays.asList("Monsoon season expected to start early", "Film festival announces its programme"), titles(favList));
    }

    /**
     * Mine → favourites, two pages of them: the second page is refused once (the stand-in asks for the login again); a tap on
     * the failed footer, once logged in again, loads that page.
     */
    @Test
    public void favouritesLoadAgainThePageThatFailed() throws Exception {
        for (int news = 8; news < 18; news++) {
            StubServer.store().table("favourites").add(JsonParser.parseString(
                    "{\"owner\": \"m202\", \"news_id\": " + news + ", \"news_type\": 1, \"time\": " + (1717400000000L + news) + "}").getAsJsonObject());
        }
        Activity main = mine();
        tool(main, R.string.mine_favorite).performClick();
        Activity favourites = AppHost.followStart(main);
        RecyclerView list = ((FragmentActivity) favourites).getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> list.getChildCount() > 0, 10000));
        JsonObject session = StubServer.store().session(ApiConfig.uuid);
        session.addProperty("member_id", 0);
        View footer = AppHost.row(list, 10);
        assertTrue(AppHost.waitFor(() -> footer.findViewById(R.id.load_more_load_fail_view).isShown(), 10000));
        session.addProperty("member_id", 202);
        AppHost.tap(footer);
        assertTrue(AppHost.waitFor(() -> list.getAdapter().getItemCount() == 13, 10000));
        List<String> titles = titles(list);
        assertEquals(titles.toString(), Arrays.asList("Monsoon season expected to start early", "Film festival announces its programme"), titles.subList(10, 12));
    }

    /** A media member (the stand-in's flag) stays one on the Mine tab: it offers Dara no media application. */
    @Test
    public void mediaMemberIsNotOfferedTheApplication() throws Exception {
        member().addProperty("is_media_member", true);
        Activity main = mine();
        assertTrue(AppHost.waitFor(MemberInfo::isMediaMember, 10000));
        String tools = AppHost.rows(main.findViewById(R.id.recycler_common_tools)).toString();
        assertTrue(tools, tools.contains(main.getString(R.string.mine_common_history)) && !tools.contains(main.getString(R.string.mine_common_media)));
    }

    /** The task card shows the stand-in's open tasks in turn, one every 3 seconds. */
    @Test
    public void taskCardShowsEachTaskInTurn() throws Exception {
        Activity main = AppHost.openMain();
        main.findViewById(R.id.rlMine).performClick();
        List<String> tasks = Arrays.asList("Enter an invitation code", "Bind your phone", "Read articles", "Read pushed news", "Invite friends");
        // the page is asked for twice (loaded, then shown); its second answer goes on to the second task
        assertTrue(AppHost.waitFor(() -> tasks.get(1).equals(AppHost.text(main, R.id.tv_hot_task_title)), 10000));
        for (int i = 2; i < 7; i++) {
            AppHost.passTime(java.time.Duration.ofSeconds(3));
            assertEquals(tasks.get(i % tasks.size()), AppHost.text(main, R.id.tv_hot_task_title));
        }
    }

    /** A tap on the task card opens the task it shows, here Invite friends between two hot-event tasks. */
    @Test
    public void taskCardOpensTheTaskShown() throws Exception {
        List<JsonObject> tasks = StubServer.store().table("tasks");
        JsonObject invite = StubServer.store().find("tasks", "action", "invite_friend");
        tasks.remove(invite);
        tasks.add(2, invite);
        Activity main = mine();
        for (int i = 0; i < 6 && !"Invite friends".equals(AppHost.text(main, R.id.tv_hot_task_title)); i++) {
            AppHost.passTime(java.time.Duration.ofSeconds(3));
        }
        assertEquals("Invite friends", AppHost.text(main, R.id.tv_hot_task_title));
        AppHost.tap(main.findViewById(R.id.rlayout_hot_task));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("InviteFriendActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    /**
     * Mine → notifications: the system message shows its title and opens its detail, with its time; the comment row opens the
     * comment it is about, with its reply; the like row opens the liked comment's news.
     */
    @Test
    public void notificationRowsOpenWhatTheyAreAbout() throws Exception {
        Activity main = mine();
        main.findViewById(R.id.ivMineMessage).performClick();
        Activity notes = AppHost.followStart(main);
        RecyclerView list = notes.findViewById(R.id.recyclerView);
        assertTrue(AppHost.waitFor(() -> AppHost.texts(list).contains("liked your comment"), 10000));
        assertEquals("Welcome to the news app", AppHost.text(AppHost.item(list, "System"), R.id.tv_content));
        String time = AppHost.text(AppHost.item(list, "System"), R.id.tv_time);
        AppHost.item(list, "System").performClick();
        Activity detail = AppHost.followStart(notes);
        assertEquals("Welcome to the news app", AppHost.text(detail, R.id.tv_title));
        assertEquals(time, AppHost.text(detail, R.id.tv_time));
        assertTrue(AppHost.text(detail, R.id.tv_content).startsWith("Read the day's news"));

        AppHost.item(list, "I agree with you").performClick();
        assertTrue(AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && AppHost.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .matches("(?s).*Great news for the town.*I agree with you.*"), 10000));

        AppHost.item(list, "liked your comment").performClick();
        Activity news = AppHost.followStart(notes);
        AppHost.loadPage(news);
        assertEquals("Regional leaders meet to discuss trade", AppHost.text(news, R.id.tvTitle));
    }

    /** The Mine tab of the main screen, logged in as Dara (who has read and favourited news). */
    private static Activity mine() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("87654321");
        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        return main;
    }

    /** The item of the Mine tab's tool list with this label. */
    private static View tool(Activity main, int label) throws InterruptedException {
        return AppHost.item(main.findViewById(R.id.recycler_common_tools), main.getString(label));
    }

    /** The news titles the list shows, row by row. */
    private static List<String> titles(RecyclerView list) throws InterruptedException {
        List<String> out = new ArrayList<>();
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            TextView title = AppHost.row(list, p).findViewById(R.id.tv_title);
            if (title != null) out.add(title.getText().toString());
        }
        return out;
    }

    private static JsonObject member() {
        return StubServer.store().find("members", "member_id", 202);
    }

    /** A picture file in the external storage, as the album or the crop screen leaves it. */
    private static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xffcc3333);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
