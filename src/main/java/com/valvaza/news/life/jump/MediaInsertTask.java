/*
 * Runs on the UI thread after SaveImageThread has written the file. It first toasts the success
 * message with the folder path, then inserts the image into MediaStore under the given display
 * name. It then broadcasts a media-scan intent for the file so galleries pick it up.
 */
package com.valvaza.news.life.jump;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.io.File;
import java.io.FileNotFoundException;

class MediaInsertTask implements Runnable {
  final ImageSaver.SaveImageThread owner;
  final File file;
  final String displayName;

  MediaInsertTask(ImageSaver.SaveImageThread owner, File file, String displayName) {
    this.owner = owner;
    this.file = file;
    this.displayName = displayName;
  }

  @Override public void run() {
    // The toast is shown before the MediaStore insert, so it appears even if the insert then
    // fails.
    AppUtils.showShortToast(AppUtils.getString(R.string.save_success) + file.getParentFile().getAbsolutePath());
    try {
      MediaStore.Images.Media.insertImage(AppUtils.getAppContext().getContentResolver(),
              file.getAbsolutePath(), displayName, null);
      AppUtils.getAppContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    } catch (FileNotFoundException e) {
      KLog.e(e);
    }
  }
}
