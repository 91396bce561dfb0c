package com.valvaza.news.mctutils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.socks.library.KLog;

import java.io.File;
import java.io.InputStream;
import java.util.Map;

public class AppCacheUtils {

    /**
     * Keys are the last path segment of a request URL; values take the form
     * "assetPath&&contentType", as split in getOfflineResponse.
     */
    private static final Map<String, String> assetMap = new AssetMap();

    /**
     * 清除WEBVIEW缓存
     */
    public static void clearWebViewCache(Context context) {
        // This empties the whole application cache directory, not only WebView files.
        File dir = context.getApplicationContext().getCacheDir().getAbsoluteFile();
        deleteFileRecursively(dir);
        saveCacheTime(context, System.currentTimeMillis());
        WebStorage.getInstance().deleteAllData();
    }

    public static void clearWebViewCacheIfExpired(Context context){
        if(isWebViewCacheExpired(context)) clearWebViewCache(context);
    }

    /**
     * 检测webview 缓存是否过期
     */
    private static boolean isWebViewCacheExpired(Context context) {
        long lastTime = SharedPrefUtils.getNoClearLong(context, "wv_cache_time_stamp");
        // Expiry is one hour: 1000 * 60 * 60 = 3,600,000 ms. A stored -1 counts as expired, since
        // now minus -1 exceeds that.
        return System.currentTimeMillis() - lastTime > 1000 * 60 * 60;
    }

    private static void saveCacheTime(Context context, long currentTime) {
        SharedPrefUtils.saveNoClearLong(context, "wv_cache_time_stamp", currentTime);
    }

    public static void initCacheTime(Context context, long currentTime) {
        long cacheTime = SharedPrefUtils.getNoClearLong(context, "wv_cache_time_stamp");
        // Seeds the timestamp only when the stored value is -1, so an existing time is never
        // overwritten.
        if (cacheTime == -1) {
            SharedPrefUtils.saveNoClearLong(context, "wv_cache_time_stamp", currentTime);
        }
    }

    /**
     * Children go before their directory, because File.delete cannot remove a non-empty directory;
     * failed deletes are ignored.
     */
    private static void deleteFileRecursively(File file) {
        Log.i("WebViewUtil", "delete file path=" + file.getAbsolutePath());
        if (file.exists()) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                File files[] = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFileRecursively(files[i]);
                }
            }
            file.delete();
        } else {
            Log.e("WebViewUtil", "delete file no exists " + file.getAbsolutePath());
        }
    }

    public static WebResourceResponse getCachedResponse(Context context, String url) {
        return getOfflineResponse(context, url);
    }

    public static WebResourceResponse getOfflineResponse(Context context, String url) {
        String assetPath;
        String contentType;
        if (!TextUtils.isEmpty(url)) {
            // The key is everything after the last '/', query included: "a/b/app.js?v=2" gives
            // "app.js?v=2", which must match a map key exactly.
            String key = url.substring(url.lastIndexOf("/") + 1);
            if (assetMap.get(key) != null) {
                String[] value = assetMap.get(key).split("&&");
                // Values without exactly one "&&" are skipped; null means no offline copy is
                // served.
                if (value.length == 2) {
                    assetPath = value[0];
                    contentType = value[1];
                    try {
                        InputStream inputStream = context.getAssets().open(assetPath);
                        return new WebResourceResponse(contentType, "utf-8", inputStream);
                    } catch (Exception e) {
                        e.printStackTrace();
                        KLog.e(e);
                    }
                }
            }
        }
        return null;
    }

    public static void destroyWebView(WebView webView) {
        try {
            ViewParent parent = webView.getParent();
            // Detached from its parent first, because destroy() is meant for a WebView no longer
            // in a window.
            if (parent != null) ((ViewGroup) parent).removeView(webView);

            webView.stopLoading();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        } catch (Exception ex) {
            KLog.e(ex);
        }
    }
}
