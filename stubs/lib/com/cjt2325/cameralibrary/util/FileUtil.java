/* Stand-in for CameraLibrary (com.cjt2325.cameralibrary), which no registry serves: only the members this app calls. */
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {

    /**
     * Saves the bitmap as a JPEG in the folder dir of external storage and returns its path, or
     * "" when it cannot be written.
     */
    public static String saveBitmap(String dir, Bitmap bitmap) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        String jpegName = folder.getPath() + File.separator + "picture_" + System.currentTimeMillis() + ".jpg";
        try (OutputStream out = new FileOutputStream(jpegName)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return jpegName;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
