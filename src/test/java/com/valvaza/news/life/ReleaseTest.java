package com.valvaza.news.life;

import static com.valvaza.news.life.LifeTabTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctmine.activity.WorksManagerActivity;
import com.valvaza.news.mctnews.detail.activity.NewsDetailActivity;
import com.valvaza.news.mctrelease.activity.ReleaseActivity;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.mvvm.module.life.LifeTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import server.StubServer;

/** The Life tab's release menu, closed, leaves the screen; a tip-off with two pictures, released from that menu, stored by the stand-in, in the poster's life list; the creator's works, an update of one, one retracted and published, the media application. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseTest {

    @Test
    public void tipOffWithTwoPicturesShowsInLifeList() throws Exception {
        Activity release = openTipOff();
        AppHost.type(release, R.id.edit_title, "Broken street light");
        AppHost.type(release, R.id.edit_content, "The light at the corner has been out for a week.");
        pickPictures(release, "a.png", "b.png");
        release.findViewById(R.id.tv_send).performClick();
        assertTrue(AppHost.waitFor(release::isFinishing, 10000));
        assertEquals(release.getString(R.string.release_success), ShadowToast.getTextOfLatestToast());

        List<JsonObject> posts = StubServer.store().where("life_posts", "title", "Broken street light");
        assertEquals(1, posts.size());
        JsonObject post = posts.get(0);
        assertEquals(9, post.get("channelId").getAsInt());
        assertEquals(String.valueOf(MemberInfo.getMemberId()), post.get("memberId").getAsString());
        assertEquals(2, post.getAsJsonArray("thumbs").size());
        for (JsonElement thumb : post.getAsJsonArray("thumbs")) {
            String picture = thumb.getAsString();
            assertTrue(picture, StubServer.store().files.containsKey(picture.substring(picture.lastIndexOf('/') + 1)));
        }
        assertFalse(post.getAsJsonArray("thumbs").get(0).equals(post.getAsJsonArray("thumbs").get(1)));

        // the poster's page, as the Mine tab opens it, and its life tab
        Activity page = AppHost.launch(new Intent(release, UserDynamicActivity.class).putExtra("userName", MemberInfo.getMemberName()));
        page.findViewById(R.id.tv_life_option).performClick();
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), "Broken street light") != null, 5000));
        RecyclerView pictures = LifeTabTest.row(find(page.getWindow().getDecorView(), "Broken street light")).findViewById(R.id.rv_life_pics);
        assertEquals(2, pictures.getAdapter().getItemCount());

        // the creator's works, as the Mine tab opens them
        Activity works = AppHost.launch(new Intent(release, WorksManagerActivity.class));
        assertTrue(AppHost.waitFor(() -> find(works.getWindow().getDecorView(), "Ten places to eat") != null
                && find(works.getWindow().getDecorView(), "ferry timetable") != null, 5000));
    }

    /** A tip-off needs a title: without one the page says so and nothing is uploaded or stored. */
    @Test
    public void tipOffWithoutTitleIsRefused() throws Exception {
        Activity release = openTipOff();
        AppHost.type(release, R.id.edit_content, "The light at the corner has been out for a week.");
        int files = StubServer.store().files.size();
        release.findViewById(R.id.tv_send).performClick();
        AppHost.settle();
        assertEquals(release.getString(R.string.release_estate_input_title), ShadowToast.getTextOfLatestToast());
        assertFalse(release.isFinishing());
        assertTrue(StubServer.store().select("life_posts", p -> p.get("channelId").getAsInt() == 9).isEmpty());
        assertEquals(files, StubServer.store().files.size());
    }

    /** A creator writes an article from the works screen's edit menu (the screen opened as the Mine tab opens it): without a title it is refused, with one it is saved and listed. */
    @Test
    public void articleWrittenInEditorShowsInWorks() throws Exception {
        AppHost.logIn("12345678");
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        works.findViewById(R.id.tv_edit).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_edit_news).performClick();
        Activity editor = AppHost.followStart(works);
        WebView web = editor.findViewById(R.id.webview_add_edit);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        int count = StubServer.store().table("works").size();
        post(editor, web);
        assertEquals(editor.getString(R.string.title_font_length, editor.getResources().getInteger(R.integer.edit_article_title_max_length)), ShadowToast.getTextOfLatestToast());
        assertEquals(count, StubServer.store().table("works").size());

        AppHost.type(editor, R.id.et_title, "Night buses are back");
        post(editor, web);
        assertTrue(AppHost.waitFor(editor::isFinishing, 5000));
        JsonObject work = StubServer.store().find("works", "title", "Night buses are back");
        assertEquals(String.valueOf(MemberInfo.getMemberId()), work.get("memberId").getAsString());
        assertEquals("<p>Fewer buses after nine.</p>", work.get("content").getAsString());
        Activity again = AppHost.launch(new Intent(editor, WorksManagerActivity.class));
        assertTrue(AppHost.waitFor(() -> find(again.getWindow().getDecorView(), "Night buses are back") != null, 5000));
        AppHost.item(again.findViewById(R.id.recycler_works), "Ten places to eat by the river");
    }

    /** The works list pulled down by a finger where it shows is loaded again: a work saved meanwhile (on another device) shows. */
    @Test
    public void worksListRefreshesWhenPulledDown() throws Exception {
        AppHost.logIn("12345678");
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        RecyclerView list = works.findViewById(R.id.recycler_works);
        assertTrue(AppHost.waitFor(() -> find(list, "Ten places to eat by the river") != null, 5000));
        StubServer.store().table("works").add(JsonParser.parseString("{\"id\": 704, \"memberId\": \"201\", \"newsType\": 1, \"title\": \"Night buses are back\", "
                + "\"thumbs\": \"thumb4.png\", \"isApprove\": 0, \"approveTime\": 1717600000000}").getAsJsonObject());
        pullDown(list);
        assertTrue(AppHost.waitFor(() -> find(list, "Night buses are back") != null, 5000));
    }

    /** A finger drawn down the window from the top of the view, where it shows; then a second for it to come to rest. */
    private static void pullDown(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + 10;
        View window = view.getRootView();
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * 30, 0));
        }
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + 300, 0));
        AppHost.passTime(Duration.ofSeconds(1));
    }

    /** Taps "post" and plays the editor page's part: asked for its content, it answers in an alert (the content, its separator, action 1). */
    static void post(Activity editor, WebView web) throws Exception {
        editor.findViewById(R.id.tv_post).performClick();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:alert(getContent()"));
        shadowOf(web).getWebChromeClient().onJsAlert(web, "", "<p>Fewer buses after nine.</p>\u31281", new JsResult(r -> { }));
        AppHost.settle();
    }

    /** A work in review, retracted and updated: the editor loads its title and text, and saving changes that work. */
    @Test
    public void updatedWorkIsSaved() throws Exception {
        AppHost.logIn("12345678");
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        View row = AppHost.item(works.findViewById(R.id.recycler_works), "How the ferry timetable changes in the rainy season");
        AppHost.tap(row.findViewById(R.id.iv_more));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llayout_retract).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("works", "id", 702).get("isApprove").getAsInt() == 3, 5000));
        AppHost.settle();
        AppHost.tap(row.findViewById(R.id.iv_more));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llayout_update).performClick();
        Activity editor = AppHost.followStart(works);
        WebView web = editor.findViewById(R.id.webview_add_edit);
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertTrue(AppHost.waitFor(() -> AppHost.text(editor, R.id.et_title).equals("How the ferry timetable changes in the rainy season"), 5000));
        assertEquals("javascript:setContent(\"\\u003cp\\u003eFewer crossings after six.\\u003c/p\\u003e\")", shadowOf(web).getLastLoadedUrl());

        int count = StubServer.store().table("works").size();
        AppHost.type(editor, R.id.et_title, "Ferry times for the rains");
        post(editor, web);
        assertTrue(AppHost.waitFor(editor::isFinishing, 5000));
        JsonObject work = StubServer.store().find("works", "id", 702);
        assertEquals("Ferry times for the rains", work.get("title").getAsString());
        assertEquals("<p>Fewer buses after nine.</p>", work.get("content").getAsString());
        assertEquals(count, StubServer.store().table("works").size());
    }

    /** A work in review, retracted: once the list reloads it still offers delete, update and publish; published, it shows as published. */
    @Test
    public void retractedWorkIsPublishedAfterReload() throws Exception {
        AppHost.logIn("12345678");
        String title = "How the ferry timetable changes in the rainy season";
        View inReview = options(title);
        assertEquals("Retract\nCancel\n", AppHost.texts(inReview));
        inReview.findViewById(R.id.llayout_retract).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("works", "id", 702).get("isApprove").getAsInt() == 3, 5000));

        View reloaded = options(title);
        assertEquals("Delete\nUpdate\nPublish\nCancel\n", AppHost.texts(reloaded));
        reloaded.findViewById(R.id.llayout_release).performClick();
        assertTrue(AppHost.waitFor(() -> StubServer.store().find("works", "id", 702).get("isApprove").getAsInt() == 1, 5000));
        assertEquals("Update\nRetract\nCancel\n", AppHost.texts(options(title)));
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        AppHost.item(works.findViewById(R.id.recycler_works), title).performClick();
        assertTrue(AppHost.followStart(works) instanceof NewsDetailActivity);
    }

    /** The works screen opened as the Mine tab opens it, the work's "more" tapped: its options. */
    static View options(String title) throws Exception {
        Activity works = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), WorksManagerActivity.class));
        AppHost.item(works.findViewById(R.id.recycler_works), title).findViewById(R.id.iv_more).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A member who is not a media account applies from the Mine tab, typing and picking: without a name the form can't be sent; with it the stand-in keeps it. */
    @Test
    public void mediaApplicationIsStored() throws Exception {
        Activity main = AppHost.openMain();
        AppHost.logIn("12345678");
        main.findViewById(R.id.rlMine).performClick();
        AppHost.settle();
        AppHost.item(main.findViewById(R.id.recycler_common_tools), main.getString(R.string.mine_common_media)).performClick();
        Activity apply = AppHost.followStart(main);
        assertTrue(apply.findViewById(R.id.et_real_name).onCheckIsTextEditor() && apply.findViewById(R.id.et_contact).onCheckIsTextEditor());
        apply.findViewById(R.id.rb_sex_female).performClick();
        pick(apply, R.id.tv_apply_education, 3);
        pick(apply, R.id.tv_id_type, 1);
        AppHost.type(apply, R.id.et_contact, "012 345 678");
        AppHost.type(apply, R.id.et_media_name, "Sokha's Kitchen");
        AppHost.type(apply, R.id.et_media_desc, "Street food of the city");
        // the id photo: the system camera writes it where the app asks
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AppHost.tap(apply.findViewById(R.id.rl_add_id_photo));
        Intent camera = shadowOf(apply).getNextStartedActivityForResult().intent;
        try (FileOutputStream out = new FileOutputStream(((Uri) camera.getParcelableExtra("output")).getPath())) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(apply).receiveResult(camera, Activity.RESULT_OK, null);
        apply.findViewById(R.id.cb_agree_protocol).performClick();
        assertFalse(apply.findViewById(R.id.btn_submit_apply).isEnabled()); // no real name yet
        AppHost.tap(apply.findViewById(R.id.btn_submit_apply));
        assertTrue(StubServer.store().table("media_applies").isEmpty());

        AppHost.type(apply, R.id.et_real_name, "Sokha Chan");
        AppHost.tap(apply.findViewById(R.id.btn_submit_apply));
        assertTrue(AppHost.waitFor(() -> apply.findViewById(R.id.ll_apply_success_content).isShown(), 10000));
        JsonObject a = StubServer.store().find("media_applies", "member_id", 201);
        assertEquals("Sokha Chan|Sokha's Kitchen|2|4|012 345 678|Street food of the city|2", String.join("|", a.get("realName").getAsString(),
                a.get("mediaName").getAsString(), a.get("sex").getAsString(), a.get("education").getAsString(), a.get("contact").getAsString(),
                a.get("mediaDesc").getAsString(), a.get("docType").getAsString()));
        String photo = a.get("idPhoto").getAsString();
        assertTrue(photo, StubServer.store().files.containsKey(photo.substring(photo.lastIndexOf('/') + 1)));
    }

    /** Taps a field that offers a list, the item at this place in it, and "confirm". */
    static void pick(Activity screen, int field, int item) {
        screen.findViewById(field).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The Life tab's release menu closed by a tap outside its options, then by back: each time its window goes; the Mine tab opens, and back then asks for a second press to exit. */
    @Test
    public void closedReleaseMenuLeavesMainScreen() throws Exception {
        FragmentActivity main = (FragmentActivity) AppHost.openMain();
        View menu = releaseMenu(main);
        AppHost.tap(menu.findViewById(R.id.pop_rl_click));
        AppHost.passTime(Duration.ofSeconds(1));
        assertFalse(menu.isAttachedToWindow());

        View again = releaseMenu(main);
        main.onBackPressed();
        AppHost.passTime(Duration.ofSeconds(1));
        assertFalse(again.isAttachedToWindow());
        AppHost.tap(main.findViewById(R.id.rlMine));
        assertTrue(main.findViewById(R.id.ivMineMessage).getGlobalVisibleRect(new Rect()));
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
    }

    /** Logged in, the Life tab's release button, its post types, "tip-off" tapped. */
    static Activity openTipOff() throws Exception {
        AppHost.logIn("12345678");
        FragmentActivity main = (FragmentActivity) AppHost.openMain();
        View menu = releaseMenu(main);
        assertEquals("Post\nSecond-hand\nJob\nDiscount\nProperty\nShop\nAsk for help\nTip-off\nAd\n", AppHost.shown(menu));
        AppHost.tap((View) find(menu, "Tip-off").getParent());
        Activity release = AppHost.followStart(main);
        assertTrue(release instanceof ReleaseActivity);
        return release;
    }

    /** The main screen's Life tab, its release button tapped: the menu of post types it shows. */
    static View releaseMenu(FragmentActivity main) throws Exception {
        main.findViewById(R.id.rlLife).performClick();
        AppHost.settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LifeTabFragment) AppHost.tap(f.getView().findViewById(R.id.iv_top_release));
        }
        AppHost.settle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** A creator's own page, its articles tab: the published work shows with its delete icon. */
    @Test
    public void ownArticleShowsTheDeleteIcon() throws Exception {
        AppHost.logIn("12345678");
        StubServer.store().find("members", "member_id", 201).addProperty("is_media_member", true);
        Activity page = AppHost.launch(new Intent(RuntimeEnvironment.getApplication(), UserDynamicActivity.class).putExtra("userName", MemberInfo.getMemberName()));
        assertTrue(AppHost.waitFor(() -> page.findViewById(R.id.tv_article_option).getVisibility() == View.VISIBLE, 5000));
        page.findViewById(R.id.tv_article_option).performClick();
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), "Where to watch the boat races") != null, 5000));
        View row = LifeTabTest.row(find(page.getWindow().getDecorView(), "Where to watch the boat races"));
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_x).getVisibility());
    }

    /** Adds pictures as a user does: "+", "pick photos", the system picker (handed the pictures written to the cache). */
    static void pickPictures(Activity release, String... names) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppHost.tap(release.findViewById(R.id.rl_add_photo));
        AppHost.settle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_type_pick_photo).performClick();
        Intent toPicker = shadowOf(release).getNextStartedActivityForResult().intent;
        Activity picker = AppHost.launch(toPicker);
        ClipData clip = null;
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xff000000 | name.hashCode());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            if (clip == null) clip = ClipData.newRawUri(name, Uri.fromFile(file));
            else clip.addItem(new ClipData.Item(Uri.fromFile(file)));
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
        AppHost.waitFor(picker::isFinishing, 5000);
        shadowOf(release).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppHost.waitFor(() -> ((RecyclerView) release.findViewById(R.id.recycle_content)).getAdapter().getItemCount() > names.length, 5000);
    }
}
