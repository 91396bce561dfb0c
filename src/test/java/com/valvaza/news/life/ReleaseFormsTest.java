package com.valvaza.news.life;

import static com.valvaza.news.life.LifeTabTest.find;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.activity.WorksManagerActivity;
import com.valvaza.news.mctrelease.activity.ReleaseLocationActivity;
import com.valvaza.news.mctutils.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.iwf.photopicker.entity.PhotoParent;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;
import server.StubServer;

/**
 * A call for help, a discount with its address found by search, a shop with its place chosen on the map page,
 * each stored and in the poster's life list; a video ad and a video work keep their video; the creator tools' notices.
 * A second-hand post's category and price chosen in rows a user scrolls to and taps.
 */
@RunWith(RobolectricTestRunner.class)
public class ReleaseFormsTest {

    /** With the device's location known, the form takes the place nearest it (Places' current place) as the address. */
    @Test
    public void seekHelpAtCurrentPlaceShowsInLifeList() throws Exception {
        Activity release = open("Ask for help");
        locate(release, 11.5640, 104.9300);
        assertTrue(AppHost.waitFor(() -> AppHost.text(release, R.id.tv_location_content).equals("Royal Palace Phnom Penh Cambodia"), 10000));
        chooseType(release, "Repairs");
        AppHost.type(release, R.id.edit_title, "Leaking roof after the storm");
        AppHost.type(release, R.id.edit_content, "Looking for someone to mend it this week.");
        ReleaseTest.pickPictures(release, "roof.png");
        JsonObject post = send(release, "Leaking roof after the storm");
        assertEquals("8|Repairs|Royal Palace|CambodiaPhnom Penh|1", String.join("|", post.get("channelId").getAsString(), post.get("tag").getAsString(),
                post.get("address").getAsString(), post.get("releaseArea").getAsString(), "" + post.getAsJsonArray("thumbs").size()));
        assertListed(release, "Leaking roof after the storm");
    }

    /** A form opened later somewhere else takes the place nearest the new fix, not the one stored from the first form. */
    @Test
    public void laterFormElsewhereTakesItsOwnPlace() throws Exception {
        Activity first = open("Ask for help");
        locate(first, 11.5640, 104.9300);
        assertTrue(AppHost.waitFor(() -> AppHost.text(first, R.id.tv_location_content).equals("Royal Palace Phnom Penh Cambodia"), 10000));
        first.finish();
        Activity shop = open("Shop");
        locate(shop, 11.5400, 104.9170);
        assertTrue(AppHost.waitFor(() -> AppHost.text(shop, R.id.tv_location_content).startsWith("Russian Market"), 10000));
    }

    /** The form scrolled as a finger does to the category and price rows, each tapped: its row shows the choice, the post keeps both. */
    @Test
    public void secondHandWithCategoryAndPriceChosenInRows() throws Exception {
        Activity release = open("Second-hand");
        locate(release, 11.5640, 104.9300);
        assertTrue(AppHost.waitFor(() -> AppHost.text(release, R.id.tv_location_content).equals("Phnom Penh Cambodia"), 10000));
        AppHost.type(release, R.id.edit_title, "Blue bicycle");
        AppHost.type(release, R.id.edit_content, "Hardly used, with a basket.");
        AppHost.type(release, R.id.etPhone, "012 345 678");
        ReleaseTest.pickPictures(release, "bicycle.png");
        View category = release.findViewById(R.id.ll_release_type_content).findViewById(R.id.rl_type);
        tapShown(release, category);
        ShadowActivity.IntentForResult asked = shadowOf(release).getNextStartedActivityForResult();
        Activity types = AppHost.launch(asked.intent);
        AppHost.item(types.findViewById(R.id.recyclerView), "Bicycles").performClick();
        answer(release, asked, types);
        View price = release.findViewById(R.id.ll_price);
        tapShown(release, price);
        asked = shadowOf(release).getNextStartedActivityForResult();
        Activity prices = AppHost.launch(asked.intent);
        AppHost.type(prices, R.id.edit_price_custom, "45");
        prices.findViewById(R.id.tv_save).performClick();
        answer(release, asked, prices);
        assertEquals("Category\nBicycles\nEnter a price\n$45\n", AppHost.shown(category) + AppHost.shown(price));
        JsonObject post = send(release, "Blue bicycle");
        assertEquals("1|Bicycles|45", String.join("|", post.get("channelId").getAsString(), post.get("tag").getAsString(), post.get("price").getAsString()));
    }

    /**
     * Draws the form as a finger does, held still a moment before it lifts (so the form doesn't fling on), until the view
     * shows whole in the window, and taps it there.
     */
    static void tapShown(Activity release, View view) throws Exception {
        View scroll = release.findViewById(R.id.scrollView);
        Rect shown = new Rect(), frame = new Rect();
        int[] at = new int[2];
        for (int i = 0; i < 10 && !(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight()); i++) {
            scroll.getGlobalVisibleRect(frame);
            view.getLocationInWindow(at);
            float by = at[1] < frame.top ? frame.top - at[1] : frame.bottom - at[1] - view.getHeight();
            float from = scroll.getHeight() / 2f, start = from + Math.signum(by) * (ViewConfiguration.get(release).getScaledTouchSlop() + 1);
            long t = SystemClock.uptimeMillis();
            scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, from, 0));
            for (int step = 0; step <= 5; step++) { // past the touch slop first: the drag starts there
                scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10 + 10, MotionEvent.ACTION_MOVE, 1, start + by * step / 5, 0));
            }
            float to = start + by;
            scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 1, to, 0));
            scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 350, MotionEvent.ACTION_UP, 1, to, 0));
            AppHost.settle();
        }
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
        AppHost.tap(view);
    }

    /** The detail address searched by its text, the found place confirmed on the map page. */
    @Test
    public void discountWithAddressFoundBySearch() throws Exception {
        Activity release = open("Discount");
        ShadowActivity.IntentForResult asked = tapLocation(release);
        Activity edit = AppHost.launch(asked.intent);
        edit.findViewById(R.id.rl_detail_location).performClick();
        Activity search = AppHost.followStart(edit);
        AppHost.type(search, R.id.etSearch, "market");
        search.findViewById(R.id.tvSearch).performClick();
        RecyclerView results = search.findViewById(R.id.rvResult);
        assertTrue(AppHost.waitFor(() -> results.getAdapter().getItemCount() == 3, 10000));
        AppHost.item(results, "Central Market").performClick();
        assertTrue(AppHost.waitFor(search::isFinishing, 10000));
        pickOnMap(AppHost.followStart(search), "Central Market", edit);
        save(release, asked, edit);
        AppHost.type(release, R.id.edit_title, "Half price noodles");
        AppHost.type(release, R.id.edit_content, "Every Monday until June.");
        AppHost.type(release, R.id.etPhone, "012 345 678");
        ReleaseTest.pickPictures(release, "noodles.png");
        chooseType(release, "Food and drink");
        JsonObject post = send(release, "Half price noodles");
        assertEquals("2|Food and drink|Street 130, Daun Penh Central Market", String.join("|", post.get("channelId").getAsString(),
                post.get("tag").getAsString(), post.get("address").getAsString()));
        assertListed(release, "Half price noodles");
    }

    /** The place changed on the map page, which opens at the form's place and lists the nearest places first. */
    @Test
    public void shopWithPlaceChosenOnMap() throws Exception {
        Activity release = open("Shop");
        locate(release, 11.5400, 104.9170);
        assertTrue(AppHost.waitFor(() -> AppHost.text(release, R.id.tv_location_content).startsWith("Russian Market"), 10000));
        ShadowActivity.IntentForResult asked = tapLocation(release);
        Activity edit = AppHost.launch(asked.intent);
        assertEquals("Russian Market", AppHost.text(edit, R.id.tv_address_content));
        edit.findViewById(R.id.rl_detail_location).performClick();
        pickOnMap(AppHost.followStart(edit), "Royal Palace", edit);
        save(release, asked, edit);
        AppHost.type(release, R.id.edit_title, "Riverside Coffee");
        AppHost.type(release, R.id.edit_content, "Coffee and cakes by the river.");
        AppHost.type(release, R.id.tv_province_content, "3");
        AppHost.type(release, R.id.etPhone, "012 345 678");
        ReleaseTest.pickPictures(release, "shop.png");
        chooseType(release, "Cafes");
        JsonObject post = send(release, "Riverside Coffee");
        assertEquals("4|Cafes|3|Samdach Sothearos Blvd Royal Palace", String.join("|", post.get("channelId").getAsString(),
                post.get("tag").getAsString(), post.get("price").getAsString(), post.get("address").getAsString()));
        assertListed(release, "Riverside Coffee");
    }

    /** A video picked for an ad is uploaded as a video (known by its name) and the ad keeps it and its picture. */
    @Test
    public void videoAdKeepsItsVideo() throws Exception {
        Activity release = open("Ad");
        AppHost.type(release, R.id.edit_content, "Watch our new menu.");
        File clip = clip("menu.mp4");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        release.findViewById(R.id.rl_add_photo).performClick();
        AppHost.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_type_pick_photo).performClick();
        Intent toPicker = shadowOf(release).getNextStartedActivityForResult().intent;
        Activity picker = AppHost.launch(toPicker);
        Uri shared = FileProvider.getUriForFile(release, "com.valvaza.news.fileProvider", clip);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(shared));
        assertTrue(AppHost.waitFor(picker::isFinishing, 5000));
        String copy = ((PhotoParent) shadowOf(picker).getResultIntent().getSerializableExtra("SELECTED_PHOTOS")).getPhotos().get(0).getVideoPath();
        ShadowMediaMetadataRetriever.addFrame(copy, 1, Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888)); // the device decodes its first frame
        shadowOf(release).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertTrue(release.findViewById(R.id.rl_video).isShown());
        release.findViewById(R.id.tv_send).performClick();
        assertTrue(AppHost.waitFor(release::isFinishing, 10000));
        JsonObject post = StubServer.store().find("life_posts", "summary", "Watch our new menu.");
        assertEquals(10, post.get("channelId").getAsInt());
        assertStored(post.get("videoPath").getAsString(), clip);
        assertStored(post.getAsJsonArray("thumbs").get(0).getAsString(), null);
    }

    /** A creator uploads a video from the works screen's edit menu (opened as the Mine tab opens it) and saves it as a work; updated, it keeps its video. */
    @Test
    public void videoWorkKeepsItsVideo() throws Exception {
        AppHost.logIn("12345678");
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        works.findViewById(R.id.tv_edit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit_video).performClick();
        Activity editor = AppHost.followStart(works);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        editor.findViewById(R.id.tv_upload_desc).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        File clip = clip("boats.mp4");
        ContentValues row = new ContentValues(); // a video the camera saved to the media store
        row.put(MediaStore.Video.Media.DISPLAY_NAME, "boats.mp4");
        row.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        Uri picked = editor.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream out = editor.getContentResolver().openOutputStream(picked)) {
            out.write(Files.readAllBytes(clip.toPath()));
        }
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(AppHost.waitFor(() -> editor.findViewById(R.id.upload_video_player).isShown(), 10000));
        AppHost.type(editor, R.id.et_title, "Boat races at dusk");
        AppHost.type(editor, R.id.et_video_desc, "The last heats on the river.");
        editor.findViewById(R.id.tv_post).performClick();
        assertTrue(AppHost.waitFor(editor::isFinishing, 10000));
        JsonObject work = StubServer.store().find("works", "title", "Boat races at dusk");
        assertEquals("3|The last heats on the river.|" + MemberInfo.getMemberId(), String.join("|", work.get("newsType").getAsString(),
                work.get("summary").getAsString(), work.get("memberId").getAsString()));
        assertStored(work.get("videoUrl").getAsString(), clip);
        assertStored(work.get("thumbs").getAsString(), null);
        Activity again = AppHost.launch(new Intent(editor, WorksManagerActivity.class));
        View listed = AppHost.item(again.findViewById(R.id.recycler_works), "Boat races at dusk");

        // retracted to a draft and updated: the video editor loads the work, and saving changes it, video and all
        AppHost.tap(listed.findViewById(R.id.iv_more));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llayout_retract).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("works", "id", work.get("id").getAsInt()).get("isApprove").getAsInt() == 3, 5000));
        AppHost.settle();
        AppHost.tap(listed.findViewById(R.id.iv_more));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llayout_update).performClick();
        Activity update = AppHost.followStart(again);
        assertTrue(AppHost.waitFor(() -> AppHost.text(update, R.id.et_title).equals("Boat races at dusk"), 5000));
        assertEquals("The last heats on the river.", AppHost.text(update, R.id.et_video_desc));
        JZVideoPlayer player = update.findViewById(R.id.upload_video_player);
        assertTrue(player.isShown() && !update.findViewById(R.id.rl_upload_video_view).isShown());
        assertEquals(work.get("videoUrl").getAsString(), JZUtils.getCurrentFromDataSource(player.dataSourceObjects, player.currentUrlMapIndex));
        int count = StubServer.store().table("works").size();
        AppHost.type(update, R.id.et_title, "Boat race finals at dusk");
        AppHost.type(update, R.id.et_video_desc, "The final heats on the river.");
        AppHost.tap(update.findViewById(R.id.tv_post));
        assertTrue(AppHost.waitFor(update::isFinishing, 10000));
        JsonObject updated = StubServer.store().find("works", "id", work.get("id").getAsInt());
        assertEquals("Boat race finals at dusk|The final heats on the river.", updated.get("title").getAsString() + "|" + updated.get("summary").getAsString());
        assertStored(updated.get("videoUrl").getAsString(), clip);
        assertEquals(count, StubServer.store().table("works").size());
    }

    /** Logged in, the works screen on its Notice tab, once the notices have loaded. */
    static Activity openNoticeTab() throws Exception {
        AppHost.logIn("12345678");
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        works.findViewById(R.id.rlayout_notice).performClick();
        RecyclerView notices = works.findViewById(R.id.recycler_notice);
        assertTrue(AppHost.waitFor(() -> notices.getAdapter().getItemCount() > 2, 10000)); // the two, and the list's end
        return works;
    }

    /** The works screen's Notice tab lists each notice's title and time, newest first; a tap opens it. */
    @Test
    public void noticeTabListsNoticesAndOpensOne() throws Exception {
        Activity works = openNoticeTab();
        RecyclerView notices = works.findViewById(R.id.recycler_notice);
        assertEquals(Arrays.asList("Income is paid monthly\n2024-06-05 09:00:00\n", "New rules for media accounts\n2024-06-01 09:00:00\n"), AppHost.rows(notices).subList(0, 2));
        AppHost.row(notices, 1).performClick();
        Activity notice = AppHost.followStart(works);
        assertTrue(AppHost.waitFor(() -> AppHost.text(notice, R.id.tv_content).equals("Works are reviewed within two days."), 10000));
        assertEquals("New rules for media accounts|2024-06-01 09:00:00", AppHost.text(notice, R.id.tv_title) + "|" + AppHost.text(notice, R.id.tv_time));
    }

    /** Notices taken down on the server leave the Notice tab when the user pulls it to refresh, and the refresh ends. */
    @Test
    public void pulledNoticeTabDropsNoticesTakenDown() throws Exception {
        RecyclerView notices = openNoticeTab().findViewById(R.id.recycler_notice);
        StubServer.store().table("bulletins").clear();
        com.chaychan.uikit.refreshlayout.BGARefreshLayout refresh = (com.chaychan.uikit.refreshlayout.BGARefreshLayout) notices.getParent();
        AppHost.swipe(refresh, 20, 420);
        assertTrue(AppHost.waitFor(() -> !AppHost.texts(notices).contains("Income is paid monthly")
                && refresh.getCurrentRefreshStatus() != com.chaychan.uikit.refreshlayout.BGARefreshLayout.RefreshStatus.REFRESHING, 10000));
    }

    /** The device's GPS gets a fix at this point, while the screen waits for one (location allowed, see open). */
    static void locate(Activity screen, double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** Logged in, location allowed, the Life tab's release button, the post type with this name tapped in its menu. */
    static Activity open(String type) throws Exception {
        AppHost.logIn("12345678");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE);
        FragmentActivity main = (FragmentActivity) AppHost.openMain();
        AppHost.tap((View) find(ReleaseTest.releaseMenu(main), type).getParent());
        return AppHost.followStart(main);
    }

    /** Taps the form's type row and, in the list it opens, the type with this name. */
    static void chooseType(Activity release, String name) throws Exception {
        release.findViewById(R.id.ll_release_type_content).findViewById(R.id.rl_type).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(release).getNextStartedActivityForResult();
        Activity list = AppHost.launch(asked.intent);
        AppHost.item(list.findViewById(R.id.recyclerView), name).performClick();
        answer(release, asked, list);
    }

    /** Taps the form's location row; the location screen it asks for. */
    static ShadowActivity.IntentForResult tapLocation(Activity release) {
        release.findViewById(R.id.rl_location).performClick();
        return shadowOf(release).getNextStartedActivityForResult();
    }

    /** Saves the location screen, whose result goes back to the form. */
    static void save(Activity release, ShadowActivity.IntentForResult asked, Activity edit) throws Exception {
        edit.findViewById(R.id.tv_save).performClick();
        answer(release, asked, edit);
    }

    /** As Android does when a screen started for a result finishes: its result goes to the screen that asked, under its request code. */
    static void answer(Activity from, ShadowActivity.IntentForResult asked, Activity screen) throws Exception {
        assertTrue(AppHost.waitFor(screen::isFinishing, 5000));
        shadowOf(from).callOnActivityResult(asked.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.settle();
    }

    /**
     * Plays the map page's part as its script does: on load it asks the app where to show (getPhoneOrigin) and shows
     * itself there; a tap on the place sends it (sendProvince), which brings the location screen back with it.
     */
    static void pickOnMap(Activity map, String place, Activity edit) throws Exception {
        WebView web = map.findViewById(R.id.webview_release_location);
        ReleaseLocationActivity.JsBridge bridge = (ReleaseLocationActivity.JsBridge) shadowOf(web).getJavascriptInterface("LifeDetailInterface");
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(read(url).contains("LifeDetailInterface.getPhoneOrigin();"));
        bridge.getPhoneOrigin();
        assertTrue(AppHost.waitFor(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:sendPhoneOrigin("), 10000));
        Matcher at = Pattern.compile("'(.+)','(.+)'").matcher(shadowOf(web).getLastLoadedUrl());
        assertTrue(at.find());
        String page = read(url + "&lng=" + at.group(1) + "&lat=" + at.group(2));
        Matcher item = Pattern.compile("<li data-place='([^']*)'[^>]*>([^<]*)<").matcher(page);
        assertTrue(item.find()); // the nearest first: the place the page was opened at
        while (!item.group(2).equals(place)) assertTrue(page, item.find());
        bridge.sendProvince(item.group(1));
        AppHost.settle();
        assertSame(edit, AppHost.followStart(map));
        assertTrue(map.isFinishing());
    }

    static String read(String url) throws Exception {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Sends the form; once it closes, the post with this title the stand-in keeps for the member. */
    static JsonObject send(Activity release, String title) throws Exception {
        release.findViewById(R.id.tv_send).performClick();
        assertTrue(org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), AppHost.waitFor(release::isFinishing, 10000));
        JsonObject post = StubServer.store().find("life_posts", "title", title);
        assertEquals(String.valueOf(MemberInfo.getMemberId()), post.get("memberId").getAsString());
        return post;
    }

    /** The poster's page, as the Mine tab opens it: its life tab lists the post. */
    static void assertListed(Activity from, String title) throws Exception {
        Activity page = AppHost.launch(new Intent(from, UserDynamicActivity.class).putExtra("userName", MemberInfo.getMemberName()));
        page.findViewById(R.id.tv_life_option).performClick();
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), title) != null, 5000));
    }

    /** A short "video" file in the cache, as a camera leaves it. */
    static File clip(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("\0\0\0\30ftypmp42 " + name).getBytes("ISO-8859-1"));
        return file;
    }

    /** The URL serves a file the stand-in keeps: this file's bytes, or (null) a picture. */
    static void assertStored(String url, File same) throws Exception {
        byte[] kept = StubServer.store().files.get(url.substring(url.lastIndexOf('/') + 1));
        if (same != null) assertArrayEquals(Files.readAllBytes(same.toPath()), kept);
        else assertTrue(url, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(kept)) != null);
    }
}
