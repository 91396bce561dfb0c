/*
 * Handles the layout-config response delivered on the main thread. When the state is 1 it stores
 * the result's type under "app_icon_config". If both a file name and an Android URL are present,
 * it starts a FileDownloader task into the config directory; otherwise it deletes the config
 * directory and clears LayoutConfigMore. Each task carries two tags for DownloadCompleteRunnable:
 * whether the file was absent before the download, and the language when the download started.
 * Responses with any other state are ignored.
 */
package com.valvaza.news.mctdownload.service;

import android.text.TextUtils;

import com.liulishuo.filedownloader.FileDownloader;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctdownload.entity.DownloadImageConfig;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;
import com.valvaza.news.mctdownload.entity.LayoutConfigMore;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;

/**
 * 配置图片的Consumer
 */
class ImageConfigConsumer implements Consumer<BaseBean<DownloadImageConfig>> {

    ImageConfigConsumer(DownloadImageConfigIntentService service) {
        this.service = service;
    }

    final DownloadImageConfigIntentService service;

    @Override
    public void accept(BaseBean<DownloadImageConfig> config) {
        if (config.getState()==1) {
            if (config.getState() == 1) {
                SharedPrefUtils.saveNoClearInt(service, "app_icon_config", config.getResult().getType());
                if (!TextUtils.isEmpty(config.getResult().getFileName())
                        && !TextUtils.isEmpty(config.getResult().getFileUrlAndroid())) {

                    String configPath = DownloadImageConfigUtils.getConfigPath();
                    String filePath = configPath + config.getResult().getFileName();
                    // Blocks file names that resolve outside the config directory, e.g. base
                    // "/data/cfg/" with name "../x.zip" resolves to "/data/x.zip" and the method
                    // returns without downloading.
                    if (!isInsideDir(configPath, filePath)) {
                        return;
                    }

                    // A file name already on disk still starts a download, but its tag is false,
                    // so the completion step does not unzip it again.
                    boolean isUpdate = !new File(filePath).exists();
                    FileDownloader.getImpl()
                            .create(config.getResult().getFileUrlAndroid())
                            .setPath(filePath)
                            .setTag(isUpdate)
                            .setTag(1, LanguageUtils.getLanguage())
                            .setListener(service.downloadListener)
                            .start();
                } else {
                    // With no file name or no URL, the previous layout files and the in-memory
                    // layout state are removed.
                    FileUtils.deleteDir(DownloadImageConfigUtils.FILE_PATH_CONFIG_BASE);
                    LayoutConfigMore.clear();
                }
            } else {
                FileUtils.deleteDir(DownloadImageConfigUtils.FILE_PATH_CONFIG_BASE);
                SharedPrefUtils.saveNoClearInt(service, "app_icon_config", 1);
                LayoutConfigMore.clear();
            }
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The separator added to the
     * base stops a sibling such as "/a/cfg2/x" from matching base "/a/cfg". The base path itself
     * is not inside, because it lacks the trailing separator, and an IOException also counts as
     * outside.
     */
    private static boolean isInsideDir(String base, String path) {
        try {
            String basePath = new File(base).getCanonicalPath();
            String targetPath = new File(path).getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }
}
