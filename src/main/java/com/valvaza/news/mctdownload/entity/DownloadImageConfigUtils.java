package com.valvaza.news.mctdownload.entity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chaychan.uikit.refreshlayout.BGANewsRefreshHolder;
import com.chaychan.uikit.refreshlayout.BGARefreshLayout;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.valvaza.news.mctlife.activity.LifeItemActivity;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Map;

/**
 * The downloaded config pack of the current language: DownloadImageConfigIntentService unzips it
 * under getConfigPath(), into the folder saved as "config_dir_" + language. The pack holds the tab
 * icons (tab_home.png and tab_home_selected.png, likewise video, life, dynamic, me), the icons
 * icon_&lt;id&gt;.png and config.json with the texts and links of those icons. Whatever the pack
 * lacks keeps the app's built-in look.
 */
public class DownloadImageConfigUtils {

    /**
     * Root of all config packs; one folder per language below it.
     */
    public static String FILE_PATH_CONFIG_BASE = "";

    private static ConfigData configData;

    public enum MainTab {
        HOME("home"), VIDEO("video"), LIFE("life"), DYNAMIC("dynamic"), ME("me");

        final String fileName;

        MainTab(String fileName) {
            this.fileName = fileName;
        }
    }

    public static void init(Context context) {
        FILE_PATH_CONFIG_BASE = context.getFilesDir().getAbsolutePath() + File.separator + "config" + File.separator;
        initConfigData(context);
    }

    public static String getConfigPath() {
        return FILE_PATH_CONFIG_BASE + LanguageUtils.getLanguage() + File.separator;
    }

    /**
     * (Re)reads config.json of the current language's pack; call after a language change.
     */
    public static void initConfigData(Context context) {
        configData = null;
        File file = getPackFile(context, "config.json");
        if (file == null) {
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), "UTF-8")) {
            configData = new Gson().fromJson(reader, ConfigData.class);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

    /**
     * A file of the current language's pack, or null when there is no such file.
     */
    static File getPackFile(Context context, String name) {
        String dir = SharedPrefUtils.getNoClearString(context, "config_dir_" + LanguageUtils.getLanguage());
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        File file = new File(getConfigPath() + dir + File.separator + name);
        return file.exists() ? file : null;
    }

    public static void setTabIconConfigImage(Context context, ImageView imageView, MainTab tab) {
        File normal = getPackFile(context, "tab_" + tab.fileName + ".png");
        File selected = getPackFile(context, "tab_" + tab.fileName + "_selected.png");
        if (normal == null || selected == null) {
            return;
        }
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_selected}, Drawable.createFromPath(selected.getAbsolutePath()));
        drawable.addState(new int[]{}, Drawable.createFromPath(normal.getAbsolutePath()));
        imageView.setImageDrawable(drawable);
    }

    public static void setIconConfigImage(Context context, ImageView imageView, int iconId) {
        File file = getPackFile(context, "icon_" + iconId + ".png");
        if (file != null) {
            imageView.setImageDrawable(Drawable.createFromPath(file.getAbsolutePath()));
        }
    }

    public static void setIconConfigText(Context context, TextView textView, int iconId) {
        IconConfig icon = getIcon(iconId);
        if (icon != null && !TextUtils.isEmpty(icon.text)) {
            textView.setText(icon.text);
        }
    }

    /**
     * An icon with a configured link opens that page; otherwise the icon's own action runs.
     */
    public static void setIconClick(Activity activity, int iconId, ConfigIconClickListener listener) {
        IconConfig icon = getIcon(iconId);
        if (icon != null && !TextUtils.isEmpty(icon.link)) {
            LifeItemActivity.start(activity, icon.link);
        } else {
            listener.onConfigIconClick(activity);
        }
    }

    /**
     * The manifest declares no alternative launcher icons, so every config type keeps the default
     * icon.
     */
    public static void chageConfigAppIcon(Context context) {
    }

    /**
     * The pull-to-refresh header has no configurable images.
     */
    public static void changeConfigImage(BGARefreshLayout refreshLayout, BGANewsRefreshHolder refreshHolder) {
    }

    private static IconConfig getIcon(int iconId) {
        ConfigData data = configData;
        return data == null || data.icons == null ? null : data.icons.get(String.valueOf(iconId));
    }

    public interface ConfigIconClickListener {
        void onConfigIconClick(Activity activity);
    }

    /**
     * config.json: {"icons": {"9": {"text": "...", "link": "..."}}}.
     */
    static class ConfigData {
        Map<String, IconConfig> icons;
    }

    static class IconConfig {
        String text;
        String link;
    }
}
