package com.valvaza.news.mctutils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileCopyUtils {

    /**
     * assetName is opened as a file-system path. Entries are written under outputDirectory,
     * overwriting existing files; the first failure aborts with an exception.
     */
    public static void unzip(String assetName, String outputDirectory) throws Exception {
        //打开压缩文件
        InputStream inputStream = new FileInputStream(assetName);
        ZipInputStream zipInputStream = new ZipInputStream(inputStream);
        try {
        //读取一个进入点
        ZipEntry zipEntry = zipInputStream.getNextEntry();
        byte[] buffer = new byte[1024];
        //解压时字节计数
        int count = 0;
        //如果进入点为空说明已经遍历完所有压缩包中文件和目录
        while (zipEntry != null) {
            String name = zipEntry.getName();
            //如果是一个目录
            if (zipEntry.isDirectory()) {
                // Directory entry names end in '/', which is dropped: "img/" becomes "img".
                name = name.substring(0, name.length() - 1);
                //空的文件夹
                File folder = resolveEntry(outputDirectory, name);
                folder.mkdirs();
            } else {
                Log.e("ZIP", outputDirectory + File.separator + name);
                File file = resolveEntry(outputDirectory, name);
                //如果文件不存在
                if (!file.exists()) {
                    Log.e("ZIP", "Create the file:" + outputDirectory + File.separator + name);
                    file.getParentFile().mkdirs();
                    file.createNewFile();
                }
                //将文件内容写到指定位置
                FileOutputStream outputStream = new FileOutputStream(file);
                try {
                // read returns -1 at the end of the current entry, not the archive.
                while ((count = zipInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                    outputStream.flush();
                }
                } finally {
                    outputStream.close();
                }
            }
            zipEntry = zipInputStream.getNextEntry();
        }
        } finally {
            zipInputStream.close();
        }
    }

    /**
     * Canonical paths resolve ".." and symbolic links. With base /data/out, entry "../x" resolves
     * to /data/x and is rejected; the trailing separator keeps /data/out2 from passing as inside
     * /data/out.
     */
    private static File resolveEntry(String outputDirectory, String name) throws IOException {
        String basePath = new File(outputDirectory + File.separator).getCanonicalPath();
        File target = new File(outputDirectory + File.separator + name);
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        // A target equal to the base directory itself is allowed.
        if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the output directory: " + name);
        }
        return target;
    }

}
