/*
 * Writes behaviour events through XLog into session log files under an "actionlog" folder and
 * hands those files out for upload. init must run first, because the directory path, the name
 * generator and the file list are lateinit and are only set there or by the generator's listener.
 * Each new name from the generator replaces allLogFiles with a one-entry list. getPreUploadLogFile
 * returns the oldest listed file and then asks for a new name, so later events go elsewhere. The
 * uploading flag and the object lock guard deletion and renaming.
 */
package com.valvaza.news.mvvm.common.eventtrack

import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.flattener.Flattener2
import com.elvishew.xlog.printer.Printer
import com.elvishew.xlog.printer.file.FilePrinter
import com.elvishew.xlog.printer.file.backup.FileSizeBackupStrategy
import com.valvaza.news.mctutils.FileUtils
import com.valvaza.news.mvvm.common.manager.ValvazaCacheManager
import java.io.File

object EventLogger {
    private val cacheManager = ValvazaCacheManager()
    private const val ACTION_LOG_DIR_PATH = "actionlog"
    private const val SP_KEY_LOG_FILES_NAMES = "actionlog_files"

    /**
     * 保存所有的日志文件名.
     */
    @Volatile
    private lateinit var allLogFiles: MutableList<String>

    /**
     * 上一次日志的名字
     */
    var previousLogFileId: String? = null

    /**
     * While true, deleteLogFile deletes nothing and rebuildLogFile requests no new name.
     */
    @Volatile
    var uploading: Boolean = false
    /**
     * Set only in init; any call before init throws because these are still uninitialised.
     */
    private lateinit var logDirPath: String
    private lateinit var sessionFileNameGenerator: SessionFileNameGenerator

    /**
     * 清除所有的日志
     */
    fun cleanLogFile() {
        uploading = false
        // Deletes the whole actionlog folder, including the files of the current session.
        FileUtils.deleteDir(logDirPath)
    }

    /**
     * 删除日志文件
     */
    fun deleteLogFile(file: File?) {
        // Locks on the object, as getPreUploadLogFile does, so a file is not removed from the list
        // while another thread picks the next upload file.
        synchronized(this) {
            if (!uploading && file != null) {
                if (FileUtils.deleteFile(file.absolutePath)) {
                    // The name is dropped from the list only if the delete succeeded, so a failed
                    // delete keeps the file listed.
                    allLogFiles.remove(file.name)
                }
                uploading = false
            }
        }

    }

    /**
     * 获取当前的日志
     */
    fun getCurrentSessionLogFile(): File? {
        return File("$logDirPath/${sessionFileNameGenerator.logFilePath}")
    }

    /**
     * Returns null when no file name is listed.
     */
    fun getLastLogFile(): File? {
        var last: File? = null
        if (allLogFiles.isEmpty()) {
            last = null
        } else {
            last = File("$logDirPath/${allLogFiles.last()}")
        }
        return last
    }

    /**
     * 获取预备上传日志文件
     */
    fun getPreUploadLogFile(): File? {
        synchronized(this) {
            val logFile = if (allLogFiles.isEmpty()) {
                null
            } else {
                File("$logDirPath/${allLogFiles.first()}")
            }
            // Runs after the file is captured, so the caller gets the old file while the generator
            // may switch to a new name.
            rebuildLogFile()
            return logFile
        }
    }

    /**
     * 日志路径和文件名生成规则
     * @param path 日志输出路径
     */
    fun init(path: String) {
        logDirPath = "$path/$ACTION_LOG_DIR_PATH"
        // Deletes files left by an earlier session before logging starts.
        cleanLogFile()
        val timestamp = System.currentTimeMillis()
        sessionFileNameGenerator = SessionFileNameGenerator(timestamp)
        sessionFileNameGenerator.setFileNameCreateListener(object : SessionFileNameGenerator.OnFileNameCreateListener {
            override fun onCreate(filePath: String?) {
                // Each reported name starts a fresh list, so it holds at most one entry; an empty
                // or null name leaves it empty.
                allLogFiles = ArrayList()
                if (!filePath.isNullOrEmpty()) {
                    allLogFiles.add(filePath)
                }
            }
        })
        val config = LogConfiguration.Builder()
            .logLevel(LogLevel.ALL)
            .nb()
            .build()

        // Uses a size-based backup strategy once a file reaches 10 * 1024 * 1024 bytes (10 MiB).
        val printer: Printer = FilePrinter.Builder(logDirPath)
            .fileNameGenerator(sessionFileNameGenerator)
            .backupStrategy(FileSizeBackupStrategy(10 * 1024 * 1024L))
            .flattener(object : Flattener2 {
                // A non-empty message gets a newline and the json-tag marker after it; an empty
                // message is written as is.
                override fun flatten(timeMillis: Long, level: Int, tag: String?, message: String?): CharSequence {
                    val text = message ?: ""
                    return if (text.isNotEmpty()) {
                        text + "\n***json-tag***"
                    } else {
                        text
                    }

                }
            })
            .build()
        XLog.init(config, printer)
    }

    /**
     * 打印行为日志
     * @param event 日志内容
     */
    fun log(event: String) {
        // If XLog.json throws, a fallback "logEventFailed" event is logged instead.
        try {
            XLog.json(event)
        } catch (e: Exception) {
            println("   打印json日志格式错    ${e.localizedMessage}")
            XLog.json(ActionEvent.logEventFailed("打印json日志格式错误", System.currentTimeMillis()))
        }
    }
    fun getAllLogFile(){
    }

    fun onAppTerminate() {
        cleanLogFile()
    }

    /**
     * 重新构造日志文件
     */
    fun rebuildLogFile() {
        // With one entry in the list, the size < 2 check means exactly one, this requests a new
        // name stamped with the current time.
        if (!uploading && allLogFiles.isNotEmpty() && allLogFiles.size < 2) {
            sessionFileNameGenerator.rebuildFileName(System.currentTimeMillis())
        }
    }
}
