/*
 * Downloads an APK through the system DownloadManager and opens the installer when it finishes.
 * startDownload checks that the download provider is enabled and shows a settings dialog if it is
 * not. It then derives fileName from the app name and version, deletes any old file of that name
 * in the public Downloads folder, enqueues the request and registers completeReceiver. On each
 * download-complete broadcast, DownloadReceiver calls checkDownloadStatus, which looks the task up
 * by downloadId and either shows a failure toast or calls openApk, which rebuilds the path from
 * fileName. startDownload must run first, because checkDownloadStatus uses the downloadManager and
 * downloadId it sets.
 */
package com.valvaza.news.mctutils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.socks.library.KLog;
import com.valvaza.news.R;

import java.io.File;

public class ApkDownloader {
    Context context;
    /**
     * Set by startDownload and read by checkDownloadStatus; downloadManager stays null until the
     * first enqueue.
     */
    private DownloadManager downloadManager;
    private long downloadId;
    /**
     * Name of the APK in the public Downloads folder, shared by startDownload (as the destination)
     * and openApk (as the file to install).
     */
    private String fileName;
    /**
     * Created once per instance, so every registration in startDownload uses the same receiver
     * bound to this downloader.
     */
    private BroadcastReceiver completeReceiver = new DownloadReceiver(this);

    public ApkDownloader(Context context) {
        this.context = context;
    }

    private void openApk(){
        File file =new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS), fileName);
        Intent installApk = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because context may not be an Activity.
        installApk.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
            Uri uriForFile = FileProvider.getUriForFile(context,context.getPackageName()+".fileProvider",file);
            installApk.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            installApk.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        }else{
            Uri uriForFile = Uri.fromFile(file);
            installApk.setDataAndType(uriForFile, "application/vnd.android.package-archive");
        }
        context.startActivity(installApk);
    }

    public void startDownload(String downloadUrl, String version) {

        // An empty or null URL starts nothing and registers no receiver.
        if(TextUtils.isEmpty(downloadUrl)){
            return;
        }
        // 下载管理器被禁用时提示用户开启
        int state = context.getPackageManager().getApplicationEnabledSetting("com.android.providers.downloads");
        // Covers all three disabled states of the system download provider; in each one the method
        // only shows the dialog and returns without enqueuing.
        if(state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED || state ==
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED || state == PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER)
        {
            new AlertDialog.Builder(context)
                    .setTitle(R.string.download_set_title)
                    .setMessage(R.string.download_set)
                    .setPositiveButton(R.string.download_set_confirm, new ConfirmClickListener(this))
                    .setNegativeButton(R.string.download_set_cancel, new DismissClickListener(this))
                    .create().show();
            return;
        }
        // Example: app name "News" and version "2.1" give "News2.1.apk".
        fileName = AppUtils.getString(R.string.app_name)+version+".apk";
        DownloadManager.Request request = new DownloadManager
                .Request(Uri.parse(downloadUrl));
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setTitle(fileName);
        request.setDescription(AppUtils.getString(R.string.download_loading));
        request.setVisibleInDownloadsUi(true);
        // Removes a leftover file with the same name so the new download is written under exactly
        // fileName, the name openApk looks for; a failure here is only logged.
        try{
            File file = new File(Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS), fileName);
            if(file.exists()){
                file.delete();
            }

        }catch (Exception e){
            KLog.e(e);
        }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                fileName);

        downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        downloadId = downloadManager.enqueue(request);
        // The filter matches every completed download, not only this one; checkDownloadStatus
        // narrows it by downloadId.
        context.registerReceiver(completeReceiver,new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    final void checkDownloadStatus() {

        DownloadManager.Query query = new DownloadManager.Query();
        //筛选下载任务，传入任务ID
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        // An empty cursor does nothing; paused, pending and running fall through with no action,
        // so only failure and success react.
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    break;
                case DownloadManager.STATUS_FAILED:
                    AppUtils.showShortToast(AppUtils.getString(R.string.failed_download_version));
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    openApk();
                    break;
            }
        }
        cursor.close();
    }
}
