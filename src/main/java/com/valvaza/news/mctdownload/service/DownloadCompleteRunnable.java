/*
 * Finishes a layout-config download on its own thread, started by DownloadImageListener.completed.
 * It unzips only when the task's default tag is Boolean true (ImageConfigConsumer sets this when
 * the target file did not exist yet) and tag 1 still equals the current language. For example, a
 * download started in one language and finished after a language switch is left unzipped. On
 * success it stores the file name without extension under "config_dir_" plus the language.
 */
package com.valvaza.news.mctdownload.service;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.socks.library.KLog;
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils;
import com.valvaza.news.mctutils.FileCopyUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.io.File;

/**
 * 配置文件下载完成后的处理任务
 */
class DownloadCompleteRunnable implements Runnable {

    DownloadCompleteRunnable(DownloadImageListener listener, BaseDownloadTask task) {
        this.listener = listener;
        this.task = task;
    }

    final DownloadImageListener listener;
    final BaseDownloadTask task;

    @Override
    public void run() {
        try {
            boolean isUpdate = false;
            // A missing or non-Boolean tag leaves isUpdate false, so nothing is unzipped.
            if (null != task.getTag() && task.getTag() instanceof Boolean) {
                isUpdate = (boolean) task.getTag();
            }

            if (isUpdate) {
                if (null != task.getTag(1) && task.getTag(1) instanceof String && LanguageUtils.getLanguage().equals(task.getTag(1).toString())) {
                    File configPath = new File(DownloadImageConfigUtils.getConfigPath());

                    FileCopyUtils.unzip(task.getTargetFilePath(), configPath.getAbsolutePath());

                    String fileName = FileUtils.removeExtension(task.getFilename());

                    // listener.service only serves as the Context for writing the preference.
                    SharedPrefUtils.saveNoClearString(listener.service, "config_dir_" + LanguageUtils.getLanguage(), fileName);
                }
            }
        } catch (Exception e) {
            KLog.e(e);
        }
    }
}
