package com.valvaza.news.mvvm.common.eventtrack

import com.elvishew.xlog.printer.file.naming.FileNameGenerator

/**
 * Names the action log file of the current session after its start time; rebuildFileName starts
 * a new file. The listener hears every name in use, starting with the current one when it is set.
 */
class SessionFileNameGenerator(timestamp: Long) : FileNameGenerator {

    var logFilePath: String = fileName(timestamp)
        private set

    private var fileNameCreateListener: OnFileNameCreateListener? = null

    fun setFileNameCreateListener(listener: OnFileNameCreateListener?) {
        fileNameCreateListener = listener
        listener?.onCreate(logFilePath)
    }

    fun rebuildFileName(timestamp: Long) {
        logFilePath = fileName(timestamp)
        fileNameCreateListener?.onCreate(logFilePath)
    }

    override fun isFileNameChangeable(): Boolean = true

    override fun generateFileName(logLevel: Int, timestamp: Long): String = logFilePath

    private fun fileName(timestamp: Long) = "$timestamp.log"

    interface OnFileNameCreateListener {
        fun onCreate(filePath: String?)
    }
}
