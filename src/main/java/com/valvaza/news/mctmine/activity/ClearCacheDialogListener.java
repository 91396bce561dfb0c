/*
 * Positive-button handler of the cache-clearing confirmation in SystemSettingActivity. All
 * clearing calls run inline from onClick, one after another. It then posts a refresh, resets the
 * size label, shows a success toast and closes the dialog.
 */
package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;

import com.valvaza.news.R;
import com.valvaza.news.mctdb.ChannelRecord;
import com.valvaza.news.mctdb.ImageDownloadRecord;
import com.valvaza.news.mctdb.SearchHistoryRecord;
import com.valvaza.news.mctutils.AppCacheUtils;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.CacheManager2;
import com.valvaza.news.mctutils.CacheManager3;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.events.RefreshEvent;

import org.litepal.LitePal;

/**
 * Confirms cache clearing. Clears the CacheManager3 and CacheManager2 caches, three database
 * tables, user data preferences, the "news_cache" preferences file and the external cache
 * directory.
 */
class ClearCacheDialogListener implements DialogInterface.OnClickListener {
    final SystemSettingActivity activity;

    ClearCacheDialogListener(SystemSettingActivity systemSettingActivity) {
        this.activity = systemSettingActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int which) {
        CacheManager3.getDefault(activity).clear();
        CacheManager2.getInstance().clearDiskCache();
        CacheManager2.getInstance().clearCacheSafely(activity);
        LitePal.deleteAll(ChannelRecord.class);
        LitePal.deleteAll(SearchHistoryRecord.class);
        LitePal.deleteAll(ImageDownloadRecord.class);
        SharedPrefUtils.clearUserData(activity);
        SharedPrefUtils.clearPreferencesFile(activity, "news_cache");
        // The WebView cache is cleared as well, which the class comment does not list.
        AppCacheUtils.clearWebViewCache(activity);
        // getExternalCacheDir can return null when shared storage is unavailable, so the delete is
        // skipped then. The getter is called twice.
        if (activity.getExternalCacheDir() != null) {
            FileUtils.deleteFileOrDir(activity.getExternalCacheDir().getAbsolutePath());
        }
        // The refresh is posted only after every clearing call above has returned.
        RefreshEvent.post();
        // The label is set to a fixed "0.00MB" string and is not recomputed from disk.
        activity.number.setText("0.00MB");
        AppUtils.showShortToast(AppUtils.getString(R.string.clear_cache_success));
        // Dismissal comes last, after the toast is shown.
        dialogInterface.dismiss();
    }
}
