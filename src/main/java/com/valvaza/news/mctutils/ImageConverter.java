/*
 * Re-encodes an image whose file name has a known image extension but whose content is not JPEG.
 * convertToJpg reads the file's first four bytes as hex, looks up the content type, and, if it is
 * a known non-jpg type, decodes the image and writes a quality-100 JPEG beside it with a .jpg
 * ending. In every other case, and on any failure, the original file is returned.
 */
package com.valvaza.news.mctutils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ImageConverter  {

    /**
     * Extensions are compared after lower-casing, so "PNG" counts as well.
     */
    private final static List<String> IMAGE_EXTENSIONS = 
            Arrays.asList("png", "jpg", "jpeg", "bmp");
    
    /**
     * Keys are upper-case hex of the first four bytes, as bytesToHex produces them.
     */
    private static final HashMap<String, String> SIGNATURE_TYPES = 
            new HashMap<String, String>();
    
    static {
        SIGNATURE_TYPES.put("FFD8FFE0", "jpg");
        SIGNATURE_TYPES.put("89504E47", "png");
        SIGNATURE_TYPES.put("424D5A52", "bmp");
    }
    
    public static File convertToJpg(File originFile) {
        // With no dot, lastIndexOf gives -1, so the whole name becomes the extension and no
        // conversion happens.
        String extension = originFile.getName().substring(
                originFile.getName().lastIndexOf('.') + 1);
        File jpgFile = null;
        if (IMAGE_EXTENSIONS.contains(extension.toLowerCase())) {
            String originPath = originFile.getPath();
            String signature = readFileSignature(originPath);
            // An unreadable file gives a null signature; the lookup then gives null, isEmpty is
            // true and the file is kept.
            String originTypeTail = SIGNATURE_TYPES.get(signature);
            if (!TextUtils.isEmpty(originTypeTail) 
                    && !originTypeTail.equals("jpg")) {
                // Keeps everything up to the last dot, so "/a/b.PNG" becomes "/a/b.jpg".
                String jpgPath = originPath.substring(0, 
                        originPath.lastIndexOf('.') + 1) + "jpg";
                jpgFile = saveAsJpeg(originPath, jpgPath);
            }
        }
        if (jpgFile != null) {
            return jpgFile;
        } else {
            return originFile;
        }
    }
    
    private static File saveAsJpeg(String originPath, String jpegPath) {
        // A file that BitmapFactory cannot decode yields null here, and the caller returns the
        // original file.
        Bitmap originBitmap = BitmapFactory.decodeFile(originPath);
        if (originBitmap == null) {
            return null;
        }
        BufferedOutputStream out = null;
        boolean saved = false;
        try {
            out = new BufferedOutputStream(new FileOutputStream(jpegPath));
            if (originBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                out.flush();
                saved = true;
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
            saved = false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // The bitmap is recycled on both the success and the failure path and must not be used
            // afterwards.
            originBitmap.recycle();
        }
        if (!saved) {
            return null;
        }
        // The original file is deleted after a successful write unless both paths are the same, so
        // callers must use the returned file.
        if (!originPath.equals(jpegPath)) {
            new File(originPath).delete();
        }
        return new File(jpegPath);
    }
    
    private static String readFileSignature(String filePath) {
        String fileHead = null;
        FileInputStream inputStream = null;
        try {
            inputStream = new FileInputStream(filePath);
            byte[] bytes = new byte[4];
            int len = bytes.length;
            // If fewer than four bytes are read, the remaining bytes stay zero.
            inputStream.read(bytes, 0, len);
            fileHead = bytesToHex(bytes);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return fileHead;
    }
    
    private static String bytesToHex(byte[] src) {   
        StringBuilder stringBuilder = new StringBuilder();   
        if (src == null || src.length <= 0) {   
            return "";   
        }   
        for (int i = 0; i < src.length; i++) {   
            // Masks to an unsigned value before converting, so byte -1 becomes "FF"; single digits
            // are zero-padded, so 7 becomes "07".
            int v = src[i] & 0xFF;   
            String hv = Integer.toHexString(v).toUpperCase();   
            if (hv.length() < 2) {   
                stringBuilder.append(0);   
            }   
            stringBuilder.append(hv);   
        }   
        return stringBuilder.toString();   
    }  
    
}
