/*
 * Runs on each timer tick of a NewsReadTask. It recomputes the elapsed read time, blends it into
 * the task's progress and pushes that to the progress view. When progress reaches 100, it
 * completes the task exactly once.
 */
package com.valvaza.news.mctnews.utils

import com.valvaza.news.mctnews.utils.NewsReadTask.TaskStatus
import io.reactivex.functions.Consumer

internal class ProgressUpdateConsumer(private val task: NewsReadTask, private val baseTime: Long) : Consumer<Long> {
    override fun accept(t: Long?) {
        // Elapsed time in ms: the carried-over baseTime plus the time since startReadTime.
        val readTime = baseTime + System.currentTimeMillis() - task.startReadTime
        // Capped at 100; for example, 15000 of 30000 ms gives 50. A total of 0 takes the first
        // branch and yields 100, so the code never divides by zero.
        val timePercent: Float = if (readTime >= task.settingNewsTotalReadTime) 100f else (readTime * 100f / task.settingNewsTotalReadTime)
        task.newsTotalReadTime = readTime
        // onNewsReadTaskProgress must already be set, because the `!!` throws otherwise. The
        // previous progress is weighted by readTimeWeight and the time percent by
        // readLengthWeight.
        val targetProgress = task.onNewsReadTaskProgress!!.progress * task.readTimeWeight + timePercent * task.readLengthWeight
        task.onNewsReadTaskProgress?.progress = targetProgress
        task.progressView.setProgress(targetProgress)
        // The status check means onFinish and the immediate task run happen only once, even though
        // ticks keep arriving.
        if (targetProgress >= 100 && task.taskStatus != TaskStatus.COMPLETE) {
            task.taskStatus = TaskStatus.COMPLETE
            task.onNewsReadTaskProgress?.onFinish()
            task.doTheReadNewsTaskImmediately()
        }
    }
}
