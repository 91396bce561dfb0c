/*
 * Applies the server's read-timer settings to a NewsReadTask. A response whose state is not 1 is
 * ignored. Status 0 hides the task, and status 1 shows the progress view, sets the target read
 * time and optionally starts the progress timer; other statuses change nothing.
 */
package com.valvaza.news.mctnews.utils

import android.view.View
import com.valvaza.news.mctbase.BaseBean
import com.valvaza.news.mctnews.bean.ReadTimer
import com.valvaza.news.mctnews.utils.NewsReadTask.TaskStatus
import io.reactivex.functions.Consumer
import kotlin.math.min

internal class ReadTimerConsumer(private val task: NewsReadTask, private val startProgress: Boolean) : Consumer<BaseBean<ReadTimer>> {
    override fun accept(t: BaseBean<ReadTimer>) {
        if (t.state != 1) return
        when (t.result.status) {
            0 -> {
                task.taskStatus = TaskStatus.HIDE
            }
            1 -> {
                task.progressView.visibility = View.VISIBLE
                task.taskStatus = TaskStatus.SHOW
                t.result.intervalTime?.let {
                    // intervalTime is in seconds, so 30 becomes 30000 ms; when it is null, the
                    // earlier target stays.
                    task.settingNewsTotalReadTime = it * 1000L
                }
                if (task.lastReadedTime > 0) {
                    // A positive lastReadedTime caps the target; for example, 20000 against 30000
                    // ms leaves 20000.
                    task.settingNewsTotalReadTime = min(task.lastReadedTime, task.settingNewsTotalReadTime)
                }
                // The constructor flag decides whether the timer starts, so the settings can be
                // applied without starting progress.
                if (startProgress) {
                    task.startNewsReadProgress()
                }
            }
            else -> {
            }
        }
    }
}
