/*
 * Saves a picture to app storage and then registers it with the system gallery. saveImage checks
 * the storage-write permission on Android M and above. If it is missing, saveImage only requests
 * it with request code 1 and saves nothing. Otherwise a SaveImageThread writes the file off the
 * main thread and hands a MediaInsertTask to the UI thread. Every toast, whether for success or
 * failure, is posted back to the UI thread.
 */
package com.valvaza.news.life.jump;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 图片保存工具类
 */
public class ImageSaver {
  /**
   * 保存图片到本地
   */
  public static void saveImage(Activity activity, final String imgUrl) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (ContextCompat.checkSelfPermission(activity,
          Manifest.permission.WRITE_EXTERNAL_STORAGE)
          == PackageManager.PERMISSION_GRANTED) {
        new SaveImageThread(imgUrl).start();
      } else {
        ActivityCompat.requestPermissions(activity,
            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
      }
    } else {
      new SaveImageThread(imgUrl).start();
    }
  }

  /**
   * The work runs on its own thread, so file I/O stays off the UI thread. Each save creates a new
   * instance.
   */
  static class SaveImageThread extends Thread {
    private String imageUrl;

    SaveImageThread(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    @Override public void run() {
      try {
        // Naming the file by the current time in milliseconds keeps the names of successive saves
        // apart.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(FileUtils.getSubDir("image"), fileName);
        // The stored string is handed to decodeBase64ToFile as the data to write, so the caller
        // must pass Base64 content rather than a remote address.
        FileUtils.decodeBase64ToFile(imageUrl, file.getAbsolutePath());
        AppUtils.runOnUiThread(new MediaInsertTask(this, file, fileName));
      } catch (Exception e) {
        // A FileNotFoundException whose message contains "Permission denied" gets the permission
        // toast; every other failure gets the generic exception toast.
        if (e instanceof FileNotFoundException && e.getMessage().contains("Permission denied")) {
          AppUtils.runOnUiThread(() -> AppUtils.showToast(AppUtils.getString(R.string.need_your_permission)));
        } else {
          AppUtils.runOnUiThread(() -> AppUtils.showToastStringRes(R.string.exception));
        }
      }
    }
  }
}
