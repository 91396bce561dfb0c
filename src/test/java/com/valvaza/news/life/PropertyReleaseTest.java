package com.valvaza.news.life;

import static com.valvaza.news.life.LifeTabTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.valvaza.news.AppHost;
import com.valvaza.news.R;
import com.valvaza.news.mctmine.activity.UserDynamicActivity;
import com.valvaza.news.mctutils.MemberInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import server.StubServer;

/** The release menu's Property offers Sell and Rent; a property post is stored by the stand-in and listed in the poster's life list, a rent's price by the month. */
@RunWith(RobolectricTestRunner.class)
public class PropertyReleaseTest {

    /** Logged in, the Life tab's release button, Property (its menu offers Sell and Rent), Sell: the form it opens. */
    static Activity openSellForm() throws Exception {
        AppHost.logIn("12345678");
        FragmentActivity main = (FragmentActivity) AppHost.openMain();
        View menu = ReleaseTest.releaseMenu(main);
        AppHost.tap((View) find(menu, "Property").getParent());
        AppHost.passTime(Duration.ofSeconds(1));
        assertEquals("Sell\nRent\n", AppHost.shown(menu));
        AppHost.tap(menu.findViewById(R.id.llEstateSell));
        return AppHost.followStart(main);
    }

    /**
     * The Life tab's release button, Property, Sell; the form filled in as a user does: without a floor area it is
     * refused, with one the post is stored and shows in My posts, Life, with its price, area and address.
     */
    @Test
    public void propertyForSaleShowsInLifeList() throws Exception {
        Activity release = openSellForm();

        fill(release, "Flat by the river", "Flat", "Two bedrooms", "120000");
        release.findViewById(R.id.tv_send).performClick();
        AppHost.settle();
        assertEquals(release.getString(R.string.release_estate_area_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.store().select("life_posts", p -> p.get("channelId").getAsInt() == 7).isEmpty());

        AppHost.type(release, R.id.edit_release_estate_area_content, "80");
        Thread.sleep(1000); // send takes one tap a second
        release.findViewById(R.id.tv_send).performClick();
        assertTrue(AppHost.waitFor(release::isFinishing, 10000));
        JsonObject p = StubServer.store().find("life_posts", "title", "Flat by the river");
        assertEquals("7|Sell|120000|80|Cambodia|12 Sisowath Quay, Riverside Tower", String.join("|", p.get("channelId").getAsString(),
                p.get("saleMethod").getAsString(), p.get("price").getAsString(), p.get("floorage").getAsString(),
                p.get("estateArea").getAsString(), p.get("estateAddress").getAsString()));

        // the poster's page, as the Mine tab opens it, and its life tab
        Activity page = AppHost.launch(new Intent(release, UserDynamicActivity.class).putExtra("userName", MemberInfo.getMemberName()));
        page.findViewById(R.id.tv_life_option).performClick();
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), "Flat by the river") != null, 5000));
        String row = AppHost.texts(LifeTabTest.row(find(page.getWindow().getDecorView(), "Flat by the river")));
        assertEquals("Flat by the river\nSell\n$120000\n80m\u00b2\n$1500/m\u00b2\nCambodia 12 Sisowath Quay, Riverside Tower\n", row.substring(row.indexOf("Flat")));

        // the name and Post show once, in the header; a finger swipe up on the list takes them, and the tabs, to the top row
        View top = page.findViewById(R.id.ll_search_bg), header = (View) page.findViewById(R.id.tv_userName).getParent();
        String name = AppHost.text(page, R.id.tv_userName);
        assertEquals("|" + name + "\nEdit\nPost\n", AppHost.shown(top) + "|" + AppHost.shown(header));
        AppHost.swipe((View) LifeTabTest.row(find(page.getWindow().getDecorView(), "Flat by the river")).getParent(), 300, 20);
        assertEquals(name + "\nPost\n|", AppHost.shown(top) + "|" + AppHost.shown(header));
        assertTrue(page.findViewById(R.id.ll_option_top).isShown());
    }

    /** A life page asks for a property post (the menu opens straight into Sell and Rent); Rent's form prices by the month, and so does My posts, Life. */
    @Test
    public void rentFromLifePagePricesByMonth() throws Exception {
        AppHost.logIn("12345678");
        Activity life = LifeTabTest.openPage();
        LifeTabTest.call(shadowOf((WebView) life.findViewById(R.id.webView_life_item_content)).getJavascriptInterface("LifeDetailInterface"), "openReleaseActivity", 7);
        AppHost.passTime(Duration.ofSeconds(1));
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("Sell\nRent\n", AppHost.shown(menu));
        AppHost.tap(menu.findViewById(R.id.llEstateLease));
        Activity release = AppHost.followStart(life);
        fill(release, "House with a garden", "House", "Garden", "300");
        assertEquals("$300 " + release.getString(R.string.release_estate_price_unit), AppHost.text(release, R.id.tv_release_price_content));
        AppHost.type(release, R.id.edit_release_estate_area_content, "120");
        release.findViewById(R.id.tv_send).performClick();
        assertTrue(AppHost.waitFor(release::isFinishing, 10000));
        AppHost.tap(menu.findViewById(R.id.pop_rl_click)); // the user closes the menu
        AppHost.passTime(Duration.ofSeconds(1));

        Activity page = AppHost.launch(new Intent(release, UserDynamicActivity.class).putExtra("userName", MemberInfo.getMemberName()));
        page.findViewById(R.id.tv_life_option).performClick();
        assertTrue(AppHost.waitFor(() -> find(page.getWindow().getDecorView(), "House with a garden") != null, 5000));
        String row = AppHost.texts(LifeTabTest.row(find(page.getWindow().getDecorView(), "House with a garden")));
        assertEquals("House with a garden\nRent\n$300/month\n120m\u00b2\nCambodia 12 Sisowath Quay, Riverside Tower\n", row.substring(row.indexOf("House")));
    }

    /** On the photo screen the form opens after the first pick, a photo added with the add tile joins the one already there. */
    @Test
    public void photoAddedOnPhotoScreenKeepsEarlierOne() throws Exception {
        Activity release = openSellForm();
        answer(release, R.id.llUploadImage, PropertyReleaseTest::pickPhoto);
        answer(release, 0, images -> {
            RecyclerView grid = images.findViewById(R.id.recyclerView);
            assertEquals(2, grid.getAdapter().getItemCount()); // the first photo and the add tile
            grid.findViewHolderForAdapterPosition(1).itemView.performClick();
            answer(images, 0, PropertyReleaseTest::pickPhoto);
            AppHost.waitFor(() -> grid.getAdapter().getItemCount() != 2, 5000);
            assertEquals(3, grid.getAdapter().getItemCount()); // both photos and the add tile
            images.findViewById(R.id.tvComplete).performClick();
            assertEquals(3, shadowOf(images).getResultIntent().getStringArrayListExtra("result_data_images").size());
        });
    }

    /** Fills in the property form as a user does, all but the floor area: title, a photo, type, style, price, the address picked on the map, contact and description. */
    static void fill(Activity release, String title, String type, String style, String price) throws Exception {
        AppHost.type(release, R.id.edit_title, title);
        answer(release, R.id.llUploadImage, PropertyReleaseTest::pickPhoto);
        answer(release, 0, images -> images.findViewById(R.id.tvComplete).performClick());
        answer(release, R.id.rl_type, types -> AppHost.item(types.findViewById(R.id.recyclerView), type).performClick());
        answer(release, R.id.rl_type2, styles -> AppHost.item(styles.findViewById(R.id.recyclerView), style).performClick());
        answer(release, R.id.rl_price, screen -> {
            AppHost.type(screen, R.id.edit_price_custom, price);
            screen.findViewById(R.id.tv_save).performClick();
        });
        answer(release, R.id.rl_estate_detail_address, PropertyReleaseTest::pickOnMap);
        AppHost.type(release, R.id.tv_contact_content, "Dara");
        AppHost.type(release, R.id.etPhone, "012345678");
        AppHost.type(release, R.id.edit_contact_des, "Two bedrooms, river view.");
    }

    interface Step {
        void on(Activity screen) throws Exception;
    }

    /** Taps the view (0: none, the form already asked), plays the user on the screen the form asked for, and gives the form its answer. */
    static void answer(Activity form, int view, Step step) throws Exception {
        if (view != 0) form.findViewById(view).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        Activity screen = AppHost.launch(asked.intent);
        step.on(screen);
        assertTrue(AppHost.waitFor(screen::isFinishing, 5000));
        shadowOf(form).callOnActivityResult(asked.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        AppHost.settle();
    }

    /** The photo picker: the system picker hands it a picture written to the cache. */
    static void pickPhoto(Activity picker) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "flat.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picked = new Intent();
        picked.setClipData(ClipData.newRawUri("flat", Uri.fromFile(file)));
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK, picked);
    }

    /** The location screen: detail address, the search's "map", the map page's pick (its script's call), back on the location screen, save. */
    static void pickOnMap(Activity location) throws Exception {
        location.findViewById(R.id.rl_detail_location).performClick();
        Activity search = AppHost.followStart(location);
        search.findViewById(R.id.btnGoMap).performClick();
        Activity map = AppHost.followStart(search);
        WebView web = map.findViewById(R.id.webview_release_location);
        LifeTabTest.call(shadowOf(web).getJavascriptInterface("LifeDetailInterface"), "sendProvince",
                "{\"name\":\"Riverside Tower\",\"vicinity\":\"12 Sisowath Quay, \",\"lat\":11.57,\"lng\":104.93}");
        AppHost.settle();
        assertSame(location, AppHost.followStart(map));
        location.findViewById(R.id.tv_save).performClick();
    }
}
