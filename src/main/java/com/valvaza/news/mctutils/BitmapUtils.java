package com.valvaza.news.mctutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

import com.valvaza.news.mctrelease.entity.EstateImageEntity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

public class BitmapUtils {

    /**
     * Writes name + ".png" under dir, creating dir if needed. Returns the path only when
     * compression succeeded; null when external storage is not mounted, the bitmap is null, or
     * writing fails.
     */
    public static String saveBitmapAsPng(Bitmap bitmap, String dir, String name) {
        String filePath = null;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File destDir = new File(dir);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            File file = new File(dir, name + ".png");
            FileOutputStream fOut = null;
            try {
                fOut = new FileOutputStream(file);
                // PNG is lossless, so the quality value 100 has no effect.
                if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                    filePath = file.getPath();
                    fOut.flush();
                }
            }
            catch (FileNotFoundException e) {
                // Removes the partially written file so no broken image is left behind.
                file.delete();
                filePath = null;
                e.printStackTrace();
            }
            catch (IOException e) {
                file.delete();
                filePath = null;
                e.printStackTrace();
            }
            finally {
                if (fOut != null) {
                    try {
                        fOut.close();
                    }
                    catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return filePath;
    }

    public interface ReleasePermissionCallback {

        void onSuccess(List<String> files);

        void onError();
    }

    /**
     * Null or empty paths call onError at once and return null; the callback must be non-null
     * there and in the error handler.
     */
    public static Disposable compressImagesToDir(Context context, List<String> paths, String dir, ReleasePermissionCallback permissionCallback) {
        if (paths == null || paths.size() == 0) {
            permissionCallback.onError();
            return null;
        }
        // Compression runs on the io scheduler and results arrive on the main thread. Files under
        // Luban's 300 KB ignoreBy threshold stay uncompressed. Disposing the returned Disposable
        // stops delivery.
        return Flowable.just(paths)
                .subscribeOn(Schedulers.io())
                .map(path -> Luban.with(context).load(paths).ignoreBy(300).setTargetDir(dir).get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> {
                    if(permissionCallback!=null) {
                        List<String> compressResult = new ArrayList<>(files.size());
                        for(File file : files){
                            compressResult.add(file.getPath());
                        }
                        permissionCallback.onSuccess(compressResult);
                    }
                }, throwable -> {
                    permissionCallback.onError();
                });
    }

    public interface ResultCallback {
        void onChooseResult(List<EstateImageEntity> entities);
    }

    /**
     * Compresses the picked images like compressImages and hands them on as estate images.
     */
    public static Disposable uploadImages(Context context, List<String> paths, ResultCallback callback) {
        return compressImages(context, paths, new ReleasePermissionCallback() {
            @Override
            public void onSuccess(List<String> files) {
                List<EstateImageEntity> entities = new ArrayList<>(files.size());
                for (String file : files) {
                    entities.add(new EstateImageEntity(file));
                }
                callback.onChooseResult(entities);
            }

            @Override
            public void onError() {
            }
        });
    }

    public static Disposable compressImages(Context context, List<String> paths, ReleasePermissionCallback permissionCallback) {
        return compressImagesToDir(context, paths, FileUtils.getPhotoDir(), permissionCallback);
    }

    public static Disposable compressImage(Context context, String path, ReleasePermissionCallback permissionCallback) {
        // A null path returns null without calling the callback, unlike an empty list.
        if (path == null) return null;
        List<String> tmp = new ArrayList<>(1);
        tmp.add(path);
        return compressImagesToDir(context, tmp,FileUtils.getPhotoDir(), permissionCallback);
    }

    /**
     * Scales down so the longer side becomes 200 px, keeping the aspect ratio: 800x400 gives
     * min(0.25, 0.5) = 0.25, so 200x100. Bitmaps within 200x200 come back as the same object, not
     * recycled even with srcRecycle.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap,boolean srcRecycle){
        float outLimit = 200;
        int srcWidth = bitmap.getWidth();
        int srcHeight = bitmap.getHeight();
        if(srcWidth<=outLimit&&srcHeight<=outLimit) return bitmap;

        float scaleWidth;
        float scaleHeight;
        float scale;
        scaleWidth = outLimit/srcWidth;
        scaleHeight = outLimit/srcHeight;
        scale = Math.min(scaleWidth,scaleHeight);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, srcWidth, srcHeight, matrix, true);
        // The source is recycled only after createBitmap has copied from it.
        if(srcRecycle) bitmap.recycle();
        return scaledBitmap;
    }
}
