/*
 * Application entry point that, in the main process only, sets up crash handling, dependency
 * injection, logging, storage, downloads, push, analytics and third-party SDKs, then starts a
 * 10-second heartbeat loop on its own thread. Foreground and background changes arrive through
 * AppStateListener, which calls postForegroundBehaviour and postBackgroundBehaviour and updates
 * isBackgroud and isExistMainActivity. HeartBeatCallback reads isBackgroud and reschedules itself
 * on heartBeatHandler. Notification channel and help desk setup run in every process.
 */
package com.valvaza.news

import android.annotation.SuppressLint
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Process
import android.util.Log
import app.event.EventTracker
import app.util.isAppProcess
import com.google.android.libraries.places.api.Places
import com.liulishuo.filedownloader.FileDownloader
import com.socks.library.KLog
import com.squareup.leakcanary.LeakCanary
import com.valvaza.news.kefu.provider.HelpDeskManager
import com.valvaza.news.koin.KoinHolder
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctbase.BaseApplication
import com.valvaza.news.mctbase.CrashHandler
import com.valvaza.news.mctbase.EventBusHolder
import com.valvaza.news.mctbase.ActivityStack
import com.valvaza.news.mctbase.behaviour.BehaviourManager
import com.valvaza.news.mctbase.behaviour.app.AppNewLogoutBehaviour
import com.valvaza.news.mctbase.behaviour.app.AppWakeMiniBehaviour
import com.valvaza.news.mctdownload.entity.DownloadImageConfigUtils
import com.valvaza.news.mctpush.PushUtil
import com.valvaza.news.mctutils.FontUtils2
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent
import com.valvaza.news.mvvm.common.eventtrack.EventLogger
import com.valvaza.news.mvvm.common.manager.SwipeBackManager
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import com.wbtech.ums.DeviceInfo
import com.wbtech.ums.UmsConstants
import io.reactivex.plugins.RxJavaPlugins
import org.koin.core.context.startKoin
import org.litepal.LitePal

class ValvazaApplication : BaseApplication() {
    var environment: String = ""
    var isRelease: Boolean = false
    lateinit var readList: ArrayList<Long>
    /**
     * Written by AppStateListener and read by HeartBeatCallback to skip heartbeat posts while in
     * the background.
     */
    internal var isBackgroud: Boolean = false
    /* true while MainActivity exists (MainActivity sets it); push screens then open the content directly */
    var isBackground: Boolean = false
    /**
     * Set by AppStateListener on each state change from whether ApiConfig.uuid is non-null and
     * non-empty.
     */
    var isExistMainActivity: Boolean = false /* 是否存在ActivityMain */
    /**
     * Both behaviours come from BehaviourManager in onCreate and stay null outside the main
     * process, where the post methods then skip them.
     */
    private var wakeMiniBehaviour: AppWakeMiniBehaviour? = null
    private var newLogoutBehaviour: AppNewLogoutBehaviour? = null
    var newsActivityLifecycleCallbacks: ActivityStack? = null
        private set
    /**
     * Assigned only in the main process, bound to the heartbeat thread's looper.
     */
    internal lateinit var heartBeatHandler: Handler
    private var mIsCompleteStartBehaviour: Boolean = false

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: ValvazaApplication
            private set
    }

    fun getIsCompleteStartBehaviour(): Boolean = mIsCompleteStartBehaviour

    fun setIsCompleteStartBehaviour(isComplete: Boolean) {
        mIsCompleteStartBehaviour = isComplete
    }

    override fun onCreate() {
        super.onCreate()
        if (isMainProcess) {
            instance = this
            // Installed first so RxJava errors raised by the setup below reach the logging
            // handler.
            RxJavaPlugins.setErrorHandler(RxErrorHandler.instance)
            // The started Koin application is kept in KoinHolder for later lookups.
            startKoin(KoinSetupLambda(this)).let { KoinHolder.koinApplication = it }
            EventTracker.AnalyticsLogger.setEnabled(true)
            CrashHandler.getInstance().init(this)
            LeakCanary.install(this)
            //初始化变量
            readList = ArrayList()
            //初始化环境变量
            isRelease = true
            // With isRelease set true here, KLog.init receives false and UmsConstants.DebugEnabled
            // is set false.
            environment = "RELEASE"
            //初始化deviceInfo的的获取
            DeviceInfo.init(this)
            ApiConfig.init(this)
            //各个语言的初始化
            LanguageUtils.applyLanguage()
            //初始化KLog
            KLog.init(!isRelease)
            //初始化LitePal
            LitePal.initialize(applicationContext)
            //初始化下载
            FileDownloader.setup(this)
            //行为数据上传标志位
            UmsConstants.DebugEnabled = !isRelease
            //初始化推送
            PushUtil.initPushByPhone(this)
            val twitterConfig = TwitterConfig.Builder(this)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig("", ""))
                .debug(true)
                .build()
            Twitter.initialize(twitterConfig)
            EventLogger.init(applicationContext.filesDir.absolutePath)
            EventLogger.log(ActionEvent.openApp(System.currentTimeMillis()))
            //初始化行为统计所需要的内容
            val behaviourManager = BehaviourManager.getInstance()
            wakeMiniBehaviour = behaviourManager.wakeMiniBehaviour
            newLogoutBehaviour = behaviourManager.newLogoutBehaviour
            //启动监听
            EventBusHolder.getBus().addListener(AppStateListener(this))
            SwipeBackManager.setUp(this)
            FontUtils2.initFonts()
            // ActivityStack is registered as lifecycle callbacks and kept so other code can read
            // it through the public getter.
            newsActivityLifecycleCallbacks = ActivityStack().also { registerActivityLifecycleCallbacks(it) }
            DownloadImageConfigUtils.init(this)
            Places.initialize(applicationContext, "")
            val heartBeatThread = HandlerThread("heartBeatThread")
            heartBeatThread.start()
            // The thread must be started before its looper is read; the first heartbeat fires
            // 10,000 ms (1000 * 10) after startup and HeartBeatCallback schedules each next one.
            heartBeatHandler = Handler(heartBeatThread.looper, HeartBeatCallback(this))
            heartBeatHandler.sendMessageDelayed(Message.obtain(), (1000 * 10).toLong())
        }

        // These two calls run in every process, not only the main one.
        PushUtil.initNotificationChannel(this)
        HelpDeskManager.init(this, HelpDeskManager.getAppKey(), HelpDeskManager.getTenantId())
    }

    private val isMainProcess: Boolean
        get() = isAppProcess(
            this,
            Process.myPid(),
            ""
        )

    /**
     * Stamps the background time on both behaviours but posts only the logout one, so a logout
     * record carries the wake time set by the previous postForegroundBehaviour and this background
     * time.
     */
    fun postBackgroundBehaviour() {
        wakeMiniBehaviour?.background_datetime = System.currentTimeMillis()
        newLogoutBehaviour?.apply {
            this.background_datetime = System.currentTimeMillis()
            this.postBehaviour(this@ValvazaApplication)
        }
        EventLogger.log(ActionEvent.appSwitchToBackground("", System.currentTimeMillis()))
    }

    /**
     * Mirror of postBackgroundBehaviour: the wake record posted here pairs this wake time with the
     * background time stamped on the last switch to background.
     */
    fun postForegroundBehaviour() {
        newLogoutBehaviour?.wake_datetime = System.currentTimeMillis()
        wakeMiniBehaviour?.apply  {
            this.wake_datetime = System.currentTimeMillis()
            this.postBehaviour(this@ValvazaApplication)
        }
        EventLogger.log(ActionEvent.appBackFromBackground("", System.currentTimeMillis()))
    }

    /**
     * Android does not call onTerminate on production devices; when it runs, the heartbeat loop
     * stops because every queued message on heartBeatHandler is removed.
     */
    override fun onTerminate() {
        super.onTerminate()
        EventTracker.AnalyticsLogger.release()
        EventLogger.log(ActionEvent.quitApp(System.currentTimeMillis()))
        EventLogger.onAppTerminate()
        heartBeatHandler.removeCallbacksAndMessages(null)
    }
}
