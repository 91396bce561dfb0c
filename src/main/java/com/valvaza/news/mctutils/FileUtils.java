/*
 * Static file helpers. They cover folder paths under external storage or the app cache, recursive
 * deletion, copying, reading files as bytes, text, hex headers or Base64, building okhttp
 * multipart upload bodies, and starting a background fetch of remote text. The named folder
 * getters (photo, cache, camera and so on) go through getSubDir, which picks the storage root,
 * appends the name and creates the folder. Most readers swallow I/O errors and return a fallback
 * such as 0, an empty string or null. copyFile and decodeBase64ToFile instead let their exceptions
 * out.
 */
package com.valvaza.news.mctutils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.socks.library.KLog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * 远程文本内容读取完成的回调
     */
    public interface ContentCallback {
        /**
         * Called with the fetched text on the fetcher's background thread, not on the UI thread.
         */
        void onContentLoaded(String content);
    }


    public static boolean isSdCardMounted() {
        // True only when external storage is mounted for reading and writing. A read-only mount
        // counts as not mounted.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String getRootDir() {
        // Ends with a separator, so getSubDir can append a folder name directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "Valvaza" + File.separator;
    }

    /**
     * Returns the root or app cache dir plus subDir and a separator, creating it if needed. For
     * example, "photo" gives ".../Valvaza/photo/". Returns null if the directory can't be created.
     */
    public static String getSubDir(String subDir) {
        StringBuilder sb = new StringBuilder();
        // External storage is preferred. The app's internal cache folder is the fallback when
        // external storage is not mounted.
        if (isSdCardMounted()) {
            sb.append(getRootDir());
        } else {
            sb.append(getAppCacheDir());
        }
        sb.append(subDir).append(File.separator);
        if (!ensureDir(sb.toString())) {
            return null;
        }
        return sb.toString();
    }

    public static String getPhotoDir() {
        return getSubDir("photo");
    }

    public static String getTranslateDir() {
        return getSubDir("translate");
    }

    public static String getIdPhotoDir() {
        return getSubDir("idPhoto");
    }

    public static String getCacheDir() {
        return getSubDir("cache");
    }

    public static String getAppCacheDir() {
        File cacheDir = AppUtils.getAppContext().getCacheDir();
        // A null cache folder passes through to the caller. The trailing slash lets getSubDir
        // append a folder name.
        if (cacheDir == null)
            return null;
        return cacheDir.getAbsolutePath() + "/";
    }

    public static String getCameraDir() {
        return getSubDir("camera");
    }

    public static String getArticlePhotoDir() {
        return getSubDir("articlePhoto");
    }
    /**
     * 确保目录存在，不存在则创建
     */
    public static boolean ensureDir(String dir) {
        File d = new File(dir);
        // An existing directory counts as success and is left untouched.
        if (d.exists() && d.isDirectory()) {
            return true;
        }
        // mkdirs also creates missing parents. It returns false if a plain file already occupies
        // the path or creation fails.
        return d.mkdirs();
    }

    /**
     * 强制删除目录及目录下的文件
     */
    public static boolean deleteDir(String dir) {
        // Normalised with a trailing separator, so "a/b" becomes "a/b/".
        if (!dir.endsWith(File.separator)) {
            dir = dir + File.separator;
        }

        //dir本身存在
        boolean success = true;
        File d = new File(dir);
        if (!(d.exists() && d.isDirectory())) {
            // A missing path or a plain file is not handled here and yields false.
            return false;
        }

        //删除子目录
        File[] files = d.listFiles();
        if (files != null) {
            // Depth first: files are deleted and subfolders emptied recursively, stopping at the
            // first failure. That leaves the folder partly deleted and returns false. Entries that
            // are neither files nor directories are skipped.
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    success = deleteFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                } else if (files[i].isDirectory()) {
                    success = deleteDir(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }
        }

        //删除当前目录本身
        if (!success) {
            return false;
        }
        // Succeeds only when every child was removed, since File.delete fails on a non-empty
        // folder.
        return d.delete();
    }

    public static boolean deleteFileOrDir(String filePath) {
        // null, or a path that does not exist, gives false. Otherwise the file or folder delete
        // decides the result.
        if (filePath != null) {
            File file = new File(filePath);
            if (file.exists()) {
                if (file.isFile()) {
                    return deleteFile(filePath);
                } else {
                    return deleteDir(filePath);
                }
            }
        }
        return false;
    }

    /**
     * 强制删除文件
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Short-circuits, so a directory or a missing path returns false without any delete being
        // attempted.
        return file.exists() && file.isFile() && file.delete();
    }

    public static boolean isFileExists(String filePath) {
        File file = new File(filePath);
        // Directories do not count as existing files.
        return file.exists() && file.isFile();
    }

    public static String removeExtension(String filepath) {
        // Cuts from the last dot to the end, so "img.photo.png" gives "img.photo". A name with no
        // dot is returned whole, and null or empty input gives "".
        return !TextUtils.isEmpty(filepath)
                ? filepath.substring(0, filepath.lastIndexOf(".") >= 0 ? filepath.lastIndexOf(".") : filepath.length())
                : "";
    }

    /**
     * Removes, in place, each path that is not an existing file, and returns false if any path was
     * removed. The list must be mutable.
     */
    public static boolean removeMissingFiles(List<String> paths) {
        boolean result = true;
        for (int i = 0; i < paths.size(); i++) {
            if (!FileUtils.isFileExists(paths.get(i))) {
                paths.remove(i);
                // Steps back because removal shifts the next path into index i. For example, with
                // [a, gone, b], index 1 is removed and b, now at index 1, is checked next.
                i--;
                result = false;
            }
        }
        return result;
    }

    /**
     * Copies the whole source into descFile, creating or truncating it. Errors propagate as
     * IOException.
     */
    public static void copyFile(File sourceFile, File descFile) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(sourceFile);
        try {
            // Opened inside the outer try so the input stream is still closed if this open fails.
            FileOutputStream fileOutputStream = new FileOutputStream(descFile);
            try {
                FileChannel inChannel = fileInputStream.getChannel();
                FileChannel outChannel = fileOutputStream.getChannel();
                inChannel.transferTo(0, inChannel.size(), outChannel);
            } finally {
                fileOutputStream.close();
            }
        } finally {
            fileInputStream.close();
        }
    }

    /**
     * Each path becomes one part named "files" in a form body. With an empty list, okhttp's build
     * throws IllegalStateException, because a multipart body needs at least one part.
     */
    public static MultipartBody buildMultipart(List<String> imagePaths) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (String imagePath : imagePaths) {
            File file = new File(imagePath);
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

            String fileName = file.getName();
            try {
                // The name is URL-encoded as UTF-8, so "my photo.jpg" becomes "my+photo.jpg". If
                // encoding fails, the raw name is kept.
                fileName = URLEncoder.encode(file.getName(), "UTF-8");
            } catch (Exception e) {
                KLog.e(e);
            }

            builder.addFormDataPart("files", fileName, fileBody);
        }
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * Single-file form with the part name "files", with the file name encoded the same way as in
     * the list version.
     */
    public static MultipartBody buildMultipart(File f) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        String fileName = f.getName();
        try {
            fileName = URLEncoder.encode(f.getName(), "UTF-8");
        } catch (Exception e) {
            KLog.e(e);
        }
        builder.addFormDataPart("files", fileName, fileBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }


    /**
     * Same as the single-file form but uses the caller's part name.
     */
    public static MultipartBody buildMultipart(File f, String paramName) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        String fileName = f.getName();
        try {
            fileName = URLEncoder.encode(f.getName(), "UTF-8");
        } catch (Exception e) {
            KLog.e(e);
        }
        builder.addFormDataPart(paramName, fileName, fileBody);
        builder.setType(MultipartBody.FORM);
        return builder.build();
    }

    /**
     * 获取文件大小
     */
    public static long getFileSize(File file) {
        // The size comes from available(). A missing file or a read error leaves 0.
        long size = 0;
        if (file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                size = fis.available();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            }
        } else {
            Log.e("获取文件大小", "文件不存在!");
        }
        return size;
    }


    /**
     * Reads the whole file as UTF-8 text. Any failure gives an empty string.
     */
    public static String readFileToString(File file) {
        String orderJson = "";
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The buffer is sized from available() and filled by a single read call.
            byte[] bytes = new byte[fis.available()];
            fis.read(bytes);
            orderJson = new String(bytes, "UTF-8");
            // Closed here and again in finally. A second close on a FileInputStream does nothing.
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                }
            }
        }
        return orderJson;
    }

    /**
     * 读取文件头部字节并转为十六进制字符串
     */
    public static String getFileHeader(String filepath) {
        // Reads the first 3 bytes.
        return getFileHeader(filepath, 3);
    }

    /**
     * Reads up to count bytes and hex-encodes them, and any error gives null. A file shorter than
     * count leaves trailing zero bytes, which encode as "00".
     */
    private static String getFileHeader(String filepath, int count) {
        FileInputStream is = null;
        String value = null;
        try {
            is = new FileInputStream(filepath);
            byte[] header = new byte[count];
            is.read(header, 0, header.length);
            value = bytesToHex(header);
        } catch (Exception e) {

        } finally {
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return value;
    }

    /**
     * 通过文件的头部信息获取图片的扩展名
     */
    public static String getImageExtension(String filepath) {
        // Keys are leading bytes in hex, as bytesToHex writes them. Values are the extensions
        // returned.
        HashMap<String, String> mFileTypes = new HashMap<String, String>();
        // images
        mFileTypes.put("FFD8FF", ".jpg");
        mFileTypes.put("89504E47", ".png");
        mFileTypes.put("474946", ".gif");
        mFileTypes.put("49492A00", ".tif");
        mFileTypes.put("424D", ".bmp");
        // Four bytes give eight hex characters, enough for the longest key. Shorter keys match by
        // prefix.
        String header = getFileHeader(filepath, 4);
        String extention = null;
        for (String key : mFileTypes.keySet()) {
            // No key is a prefix of another, so at most one key matches, whatever the map's
            // iteration order.
            if (header != null && header.startsWith(key)) {
                extention = mFileTypes.get(key);
            }
        }
        // A null header or no match falls back to ".jpg".
        return TextUtils.isEmpty(extention) ? ".jpg" : extention;
    }

    private static String bytesToHex(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // null or empty input gives null rather than an empty string.
        if (src == null || src.length <= 0) {
            return null;
        }

        for (int i = 0; i < src.length; i++) {
            // Masking turns the signed byte into 0-255, so byte -1 becomes 255 and then "FF".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            // Single digits get a leading zero so each byte takes two characters, so 10 becomes
            // "0A".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        String hv = stringBuilder.toString();
        KLog.i("file header:" + hv);
        return hv;
    }

    /**
     * Reads the whole file in 1 KB blocks. A null file or an I/O error gives null.
     */
    public static byte[] readFileBytes(File file) {
        if (file == null)
            return null;
        byte[] buffer = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream(1024);
            byte[] block = new byte[1024];
            int length;
            while ((length = in.read(block)) != -1) {
                bos.write(block, 0, length);
            }
            in.close();
            bos.close();
            buffer = bos.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
        }
        return buffer;
    }

    /**
     * base64转为文件
     * @param base64 base64码
     * @param path 文件路径
     * @throws Exception
     */
    public static void decodeBase64ToFile(String base64 , String path) throws Exception {
        // Base64.decode throws IllegalArgumentException on malformed input. The decoded bytes then
        // overwrite any existing file at path.
        byte[] buffer = Base64.decode(base64, Base64.DEFAULT);
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(buffer);
        } finally {
            out.close();
        }
    }

    /**
     * 将文件转成base64 字符串
     * @param path 文件路径
     */
    public static  String encodeFileToBase64(String path){
        try {
            File file = new File(path);
            // A missing path or a directory gives an empty string, as does a read failure below.
            if(!file.exists() || !file.isFile()){
                return "";
            }
            byte[] buffer = readFileBytes(file);
            if(buffer == null){
                return "";
            }
            // DEFAULT flags wrap the output with line breaks, so a long result spans several
            // lines.
            byte[] encoded = Base64.encode(buffer, Base64.DEFAULT);
            return new String(encoded , "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Starts a new thread on each call. The listener runs on that thread, and only when the fetch
     * succeeds.
     */
    public static void fetchUrlContent(ContentCallback listener) {
        RemoteTextFetcher fetcher = new RemoteTextFetcher(listener);
        fetcher.start();
    }

}
