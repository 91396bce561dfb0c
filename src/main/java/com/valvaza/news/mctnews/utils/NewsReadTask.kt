/*
 * Tracks a logged-in user's reading of one news item, shows progress in a CompletedView and later
 * requests the reading reward. When taskStatus is UNKOWN, startNewsReadProgress first fetches the
 * read timer, and ReadTimerConsumer receives the reply with a flag saying whether to start
 * afterwards. A SHOW status starts a 500 ms interval feeding ProgressUpdateConsumer, while HIDE
 * and COMPLETE keep the view hidden. ON_START resumes ticking, ON_STOP pauses it and ON_DESTROY
 * resets everything. The reward request goes out through doTheReadNewsTaskImmediately, and
 * ReadNewsTaskConsumer handles the reply.
 */
package com.valvaza.news.mctnews.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.valvaza.news.mctapi.RetrofitManager
import com.valvaza.news.mctmine.param.ReadNewsTaskParam
import com.valvaza.news.mctnews.detail.widget.CompletedView
import com.valvaza.news.mctutils.MemberInfo
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mctutils.AppUtils as UIUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.jvm.Volatile

class NewsReadTask(val progressView: CompletedView, var newsId: Long) : LifecycleObserver {
    private var refreshDisposable: Disposable? = null
    private var readTimerInfoDisposable: Disposable? = null
    var lastReadedTime: Long = 0
    var onNewsReadTaskProgress: OnNewsReadTaskProgress? = null
    var newsTotalReadTime: Long = 0
    var restartAuto = true
    // Required reading time in milliseconds
    var settingNewsTotalReadTime: Long = 30000
    /**
     * -1 means no timing window is open; it is set when ticking starts and reset on every stop, so
     * each resume begins a new window.
     */
    var startReadTime: Long = -1
        private set
    var readLengthWeight = 0.5f
        private set
    var readTimeWeight = 0.5f
        private set

    @Volatile
    var taskStatus = TaskStatus.UNKOWN

    init {
        progressView.visibility = View.GONE
    }

    private fun intervalRefreshProgress() {
        if (startReadTime < 0) {
            startReadTime = System.currentTimeMillis()
        }
        // The accumulated time is captured once here, so later changes to newsTotalReadTime are
        // not seen by this subscription. The interval emits at once, then every 500 ms.
        val weight = newsTotalReadTime
        readTimerInfoDisposable = Observable.interval(0, 500, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProgressUpdateConsumer(this, weight), ErrorLogConsumer)
    }

    private fun queryReadTimerInfoToVisible() {
        queryReadTimerInfo(true)
    }

    fun queryReadTimerInfoWithoutStart() {
        queryReadTimerInfo(false)
    }

    /**
     * Returning to UNKOWN forces the next startNewsReadProgress to query the server again instead
     * of resuming ticks.
     */
    fun resetProgress() {
        stopIntervalRefreshProgress()
        progressView.visibility = View.GONE
        taskStatus = TaskStatus.UNKOWN
        progressView.setProgress(0f)
        newsTotalReadTime = 0L
        lastReadedTime = 0L
    }

    /**
     * Any running ticks are stopped first, so a repeated call never leaves two intervals running.
     * Without login or a progress listener nothing starts.
     */
    fun startNewsReadProgress() {
        stopIntervalRefreshProgress()
        if (!MemberInfo.isLogin()) return
        if (onNewsReadTaskProgress == null) {
            return
        }
        if (taskStatus == TaskStatus.UNKOWN) {
            queryReadTimerInfoToVisible()
            return
        }
        if (taskStatus == TaskStatus.HIDE || taskStatus == TaskStatus.COMPLETE) {
            progressView.visibility = View.GONE
        } else {
            intervalRefreshProgress()
        }
    }

    /**
     * Also disposes a pending read-timer query, so a reply arriving after a stop is not delivered.
     */
    fun stopIntervalRefreshProgress() {
        if (readTimerInfoDisposable != null) {
            readTimerInfoDisposable!!.dispose()
        }
        if (refreshDisposable != null) {
            refreshDisposable!!.dispose()
        }
        readTimerInfoDisposable = null
        refreshDisposable = null
        startReadTime = -1
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        resetProgress()
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    fun onStartView() {
        // An UNKOWN status is skipped, so the first server query only happens through an explicit
        // startNewsReadProgress call.
        if (taskStatus != TaskStatus.UNKOWN && restartAuto) {
            startNewsReadProgress()
        }
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStopView() {
        stopIntervalRefreshProgress()
    }

    /**
     * isToStart is passed on to ReadTimerConsumer; the disposable is kept so a stop cancels an
     * in-flight query.
     */
    private fun queryReadTimerInfo(isToStart: Boolean) {
        if (!MemberInfo.isLogin()) return
        refreshDisposable =
            RetrofitManager.getInstance().newsApi.readTimer(newsId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ReadTimerConsumer(this, isToStart),
                    ErrorLogConsumer2
                )
    }

    fun onNetworkListener(isNetworkAvailable: Boolean) {
        // A visible view at 100 or more means reading finished but the reward is still due, so
        // regained connectivity retries it.
        if (isNetworkAvailable && progressView.visibility == View.VISIBLE && progressView.getProgress() >= 100) {
            doTheReadNewsTaskImmediately()
        }
    }

    fun doTheReadNewsTaskImmediately() {
        // Returns quietly when offline; onNetworkListener retries once the network is back.
        if (!NetworkUtils.isNetworkConnected(UIUtils.getContext())) {
            return
        }
        if (!MemberInfo.isLogin()) {
            return
        }
        val param = ReadNewsTaskParam(newsId)
        // This subscription is not stored, so stopIntervalRefreshProgress does not cancel it.
        RetrofitManager.getInstance().mineJavaApi.readNewsTask(param)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(ReadNewsTaskConsumer(this), ApiErrorConsumer)
    }

    fun setWeight(readLengthWeight: Float, readTimeWeight: Float) {
        this.readLengthWeight = readLengthWeight
        this.readTimeWeight = readTimeWeight
    }

    enum class TaskStatus {
        UNKOWN, SHOW, HIDE, COMPLETE
    }

    interface OnNewsReadTaskProgress {
        var progress: Float
        fun onFinish()
    }
}
