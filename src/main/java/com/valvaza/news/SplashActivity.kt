/*
 * Runs the startup screen and decides when and where to leave it. initData starts the config
 * refresh and the welcome request, and the response comes back through showWelcome or
 * onWelcomeFinished. InnerHandler runs two message-driven countdowns. Message 5 is a fallback that
 * jumps after about four seconds unless a response has already set isPerformClickSkip. Message 0
 * shows a cached start-page image and then starts message 1, the visible skip countdown.
 * jumpToMain is the shared exit: isToMainActivity stops repeated starts, and onDestroy clears
 * every pending message.
 */
package com.valvaza.news

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import com.alibaba.fastjson.JSON
import com.socks.library.KLog
import com.valvaza.news.imagecache.ImageCacheUtils
import com.valvaza.news.mctapi.ApiConfig
import com.valvaza.news.mctapi.RetrofitManager
import com.valvaza.news.mctbase.BaseBean
import com.valvaza.news.mctbase.EventBusHolder
import com.valvaza.news.mctbase.LocaleContextWrapper
import com.valvaza.news.mctbase.UrlManager
import com.valvaza.news.mctdownload.service.DownloadUrlConfigIntentService
import com.valvaza.news.mctmine.activity.ChooseLanguageActivity
import com.valvaza.news.mctnews.detail.activity.MainActivity
import com.valvaza.news.mctnews.detail.model.WelcomeBean
import com.valvaza.news.presenter2.WelcomePresenter
import com.valvaza.news.newsdetail.view.WelcomeView
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.DeviceUtils2
import com.valvaza.news.mctutils.ImageLoader
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mctutils.LikeTaskUtils
import com.valvaza.news.mctutils.NavigationBgCache
import com.valvaza.news.mctutils.NetworkUtils
import com.valvaza.news.mctutils.PushRouter
import com.valvaza.news.mctutils.SharedPrefUtils
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent
import com.valvaza.news.mvvm.common.eventtrack.EventLogger
import com.valvaza.news.mvvm.common.manager.SwipeBackManager
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import me.leolin.shortcutbadger.ShortcutBadger
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

open class SplashActivity : AppCompatActivity(), WelcomeView, SwipeBackManager.SwipeBackFilterChecker {
    lateinit var mIvBackground: ImageView
    @BindView(R.id.tv_skip)
    internal lateinit var mTvSkip: TextView
    internal val mHandler = InnerHandler(this)
    /**
     * Set as soon as any welcome response arrives, success or failure; from then on the message 5
     * fallback stops rescheduling itself and never jumps.
     */
    private var isPerformClickSkip = false
    /**
     * Guard that lets timers, clicks and response callbacks all call jumpToMain while MainActivity
     * is started at most once.
     */
    private var isToMainActivity = false
    /**
     * True only when this launch came from a push; beginIntentBundle then holds that intent's
     * extras for MainActivity.
     */
    private var existNotificationData = false
    private var beginIntentBundle: Bundle? = null
    var welcomeBean: WelcomeBean? = null
    /**
     * Message 1 decrements before it draws, so the label reads 3s, 2s, 1s about a second apart,
     * and the jump happens when it reaches 1, not 0.
     */
    private var timeDownJump = 4
    /**
     * Message 5 is first sent with no delay (5→4) and then every 1000 ms (3, 2, 1, 0), so the
     * fallback jump fires about four seconds after initData.
     */
    private var timeDownOpenApp = 5
    /**
     * Start-page image for message 0, taken from the fresh response or the last stored one, and
     * only set after its image was found in the image cache.
     */
    internal var startPageBgBean: WelcomeBean.StartPageBgBean? = null
    internal var isOpenAppSuccess = false

    private var mUnbinder: Unbinder? = null

    private val mPresenter = WelcomePresenter(this)

    internal fun jumpToMain() {
        // The flag defaults to true, so a fresh install enters here and stamps the auto-refresh
        // time for all three lists. On a non-Chinese locale this method returns without clearing
        // is_first_open_app.
        if (SharedPrefUtils.getNoClearBoolean(this, "is_first_open_app", true)) {
            SharedPrefUtils.saveNoClearLong(this, "list_auto_refresh_time_millis_news", System.currentTimeMillis())
            SharedPrefUtils.saveNoClearLong(this, "list_auto_refresh_time_millis_video", System.currentTimeMillis())
            SharedPrefUtils.saveNoClearLong(this, "list_auto_refresh_time_millis_dynamic", System.currentTimeMillis())

            if (!LanguageUtils.isChineseLocale()) {
                // 显示语言设置界面
                ChooseLanguageActivity.start(this)
                finish()

                return // 这里记得直接return 避免走下面的打开main页面的逻辑
            } else {
                // 默认中文
                SharedPrefUtils.saveNoClearString(this, "lan_code", "zh")
                SharedPrefUtils.saveNoClearBoolean(this, "is_first_open_app", false)
            }

        }

        // Push extras are forwarded under "key_bundle" only when the launch was a push and its
        // extras were non-null.
        if (!isToMainActivity) {
            isToMainActivity = true
            val targetIntent = Intent(this, MainActivity::class.java)
            existNotificationData.takeIf { it }?.also {
                this.beginIntentBundle?.also { targetIntent.putExtra("key_bundle", it) }
            }
            startActivity(targetIntent)
            finish()
        }
    }

    private fun showTimer() {
        mTvSkip.visibility = View.VISIBLE
        mTvSkip.text = "${AppUtils.getString(R.string.skip)}(${timeDownJump}s)"
    }

    /**
     * Holds the activity weakly, so queued delayed messages do not keep a destroyed activity
     * reachable; a collected activity makes every message a no-op. The no-argument Handler binds
     * to the Looper of the thread that creates the activity.
     */
    internal class InnerHandler(activity: SplashActivity) : Handler() {
        private val reference: WeakReference<SplashActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            val activity = reference.get()
            if (activity == null) {
                return
            }
            when (msg.what) {
                0 -> {
                    // loadFromCache is safe to use here because every path that sends message 0
                    // first checked ImageCacheUtils.isCached for this URL.
                    activity.startPageBgBean?.run { ImageLoader.loadFromCache(activity, this.images_url, activity.mIvBackground); activity.mIvBackground.visibility = View.VISIBLE }
                    activity.mIvBackground.setOnClickListener(SplashSkipClickListener(activity))
                    activity.showTimer()
                    // Sent without delay, so the first tick immediately replaces the "4s" set by
                    // showTimer with "3s".
                    activity.mHandler.sendEmptyMessage(1)
                }

                1 -> {
                    activity.timeDownJump --
                    activity.mTvSkip.text = "${AppUtils.getString(R.string.skip)}(${activity.timeDownJump}s)"
                    if (activity.timeDownJump == 1) {
                        activity.jumpToMain()
                        return
                    }
                    activity.mHandler.sendEmptyMessageDelayed(1, 1000)
                }

                5 -> {
                    // The decrement still happens after a response arrives; the isPerformClickSkip
                    // check then ends the loop without another jump.
                    activity.timeDownOpenApp --
                    if (activity.isPerformClickSkip) return
                    if (activity.timeDownOpenApp == 0) activity.jumpToMain() else activity.mHandler.sendEmptyMessageDelayed(5, 1000)
                }

                else -> {
                }
            }

        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Both branches wrap the locale context inside Calligraphy identically, so the result does
        // not depend on the SDK level.
        super.attachBaseContext(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
            CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase))
        else {
            CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase))
        }
        )
    }

    override fun finish() {
        super.finish()

        // Every finish gets the fade transition, including the early exit in onCreate and the
        // hand-off to ChooseLanguageActivity.
        overridePendingTransition(R.anim.pop_alpha_in, R.anim.pop_alpha_out)
    }

    /**
     * 获取推送信息，并请求欢迎页数据
     */
    fun initData() {
        // 启动并刷新IntentService，去拉去域名
        try {
            // A failure to start the service is only logged, so startup continues and the welcome
            // request still goes out.
            startService(Intent(this@SplashActivity, DownloadUrlConfigIntentService::class.java))
        } catch (e: Exception) {
            KLog.e(e)
        }
        UrlManager.getInstance().refreshConfig()
        RetrofitManager.getInstance().initRetrofit()
        // 是否由推送打开
        existNotificationData = PushRouter.isAppPushIntent(intent)

        if (existNotificationData) {
            beginIntentBundle = intent.extras
        }

        // The result arrives later through showWelcome, or through onWelcomeFinished when there is
        // no usable result.
        mPresenter.loadWelcome("YOUR_APP_ID", "YOUR_APP_KEY", DeviceUtils2.getDeviceId(this), AppUtils.getVersionName(
                this))

        // The fallback countdown starts alongside the request, so the screen still exits if no
        // response ever comes.
        mHandler.sendEmptyMessage(5)
        // 先将SharedPrefs中的start_page置空
        SharedPrefUtils.saveUserString(this, "start_page", "")
        val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Clears every notification this app currently shows.
        mNotificationManager.cancelAll()
    }

    fun initListener() {
        mTvSkip.setOnClickListener(SplashEnterClickListener(this))
    }

    fun initView() {
        // Being offline only produces a toast; the request and the fallback timer still run, and
        // the timer guarantees an exit.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            AppUtils.showToast(R.string.network_service_error)
        }

        // SplashConfigRunnable runs on the RxJava io scheduler, off the main thread.
        Schedulers.io().scheduleDirect(SplashConfigRunnable(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws edge to edge on Lollipop and later: insets are applied as padding by the listener,
        // then requested again, and the status bar is made transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window

            val decorView = window.decorView
            decorView.setOnApplyWindowInsetsListener(InsetsPaddingListener.instance)
            ViewCompat.requestApplyInsets(decorView)

            window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        }

        EventLogger.log(ActionEvent.screenIn(this.javaClass.simpleName, System.currentTimeMillis()))

        // Activity被带到前台时直接结束
        if (0 != intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) {
            // This instance leaves before inflating any layout; onDestroy copes because mUnbinder
            // is still null and no messages are queued.
            finish()
            return
        }
        setContentView(R.layout.activity_welcome)

        // Both views must be bound before initView, initData and initListener run, since handler
        // messages and the listeners touch them.
        mIvBackground = findViewById(R.id.iv_welcome_img)

        mUnbinder = ButterKnife.bind(this)

        // 初始化欢迎页面
        initView()
        // Must run after the views are bound, because message 5 can later call jumpToMain and the
        // response paths schedule messages that draw into the views.
        initData()
        // 给跳过图片设置监听
        initListener()
    }

    override fun onDestroy() {
        // 关闭Handler任务
        mHandler.removeCallbacksAndMessages(null)
        // Detached after the handler is cleared, so late responses cannot schedule new messages on
        // a dead screen.
        mPresenter.detachView()
        mUnbinder?.unbind()

        EventLogger.log(ActionEvent.screenOut(this.javaClass.simpleName, System.currentTimeMillis()))

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        EventLogger.log(ActionEvent.screenPause(this.javaClass.simpleName, System.currentTimeMillis()))
    }

    override fun onResume() {
        super.onResume()
        EventLogger.log(ActionEvent.screenResume(this.javaClass.simpleName, System.currentTimeMillis()))
        // 清除角标
        ShortcutBadger.applyCount(this, 0)
    }

    override fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so events are received only while the
        // screen is visible.
        EventBusHolder.getInstance().register(this)
    }

    override fun onStop() {
        EventBusHolder.getInstance().unregister(this)
        super.onStop()
    }

    override fun onLoginRequired() {
    }

    override fun onError(msg: String?) {
    }

    override fun onWelcomeFinished() {
        // 请求失败时尝试使用上次缓存的欢迎页
        isPerformClickSkip = true
        val bean: WelcomeBean.StartPageBgBean? =
                JSON.parseObject(SharedPrefUtils.getStringWithSuffix(this@SplashActivity,
                        "last_start_page"),
                        WelcomeBean.StartPageBgBean::class.java)
        if (bean != null && ImageCacheUtils.isCached(this@SplashActivity, bean.images_url)) {
            startPageBgBean = bean
            mHandler.sendEmptyMessageDelayed(0, 500)
        } else {
            jumpToMain()
        }
    }

    /**
     * 欢迎页数据获取完成
     */
    override fun showWelcome(bean: BaseBean<WelcomeBean>) {
        // Stores the news-tab flag, task switch, session and navigation backgrounds before
        // choosing the start page, so all of them are saved even when a push launch jumps straight
        // away.
        welcomeBean = bean.result
        isPerformClickSkip = true
        // A null result is handled exactly like a failed request.
        if (bean.result == null) {
            onWelcomeFinished()
            return
        }

        bean.result?.run {
            // 将是否显示新闻tab的标志存入SharedPrefs
            SharedPrefUtils.saveNoClearBoolean(this@SplashActivity, "is_show_news_model", this.isIs_open_news)
        }

        // 将任务开关标志传递给LikeTaskUtils
        LikeTaskUtils.enabled = bean.result.isMission_actived

        // 保存uuid和token

        bean.result.uuid.run {
            // Saves the returned uuid together with the token as the API session.
            ApiConfig.saveSession(this@SplashActivity, this, bean.result.token)
        }

        bean.result.navigation_page_bg.run {
            val bgZh = this.images_zh_url
            val bgKm = this.images_km_url
            val bgEn = this.images_en_us
            // Passes the three per-language navigation background URLs on to the cache.
            NavigationBgCache.setTexts(bgZh, bgKm, bgEn)
        }
        // 保存导航栏背景图地址

        if (existNotificationData) {
            // 存在推送
            jumpToMain()
        } else {
            // Three cases: the server sends no image, the image is already cached, or it still has
            // to be downloaded.
            bean.result.start_page_bg.run {
                val url = this.images_url

                // 没有欢迎页
                if (TextUtils.isEmpty(url)) {
                    val lastStartPage: WelcomeBean.StartPageBgBean? =
                            JSON.parseObject(SharedPrefUtils.getStringWithSuffix(this@SplashActivity,
                                    "last_start_page"),
                                    WelcomeBean.StartPageBgBean::class.java)
                    // Drops both the old cached image and its stored record, so the failure path
                    // cannot bring back a start page the server removed.
                    if (lastStartPage != null) {
                        ImageCacheUtils.deleteCache(this@SplashActivity, lastStartPage.images_url)
                        SharedPrefUtils.saveStringWithSuffix(this@SplashActivity,
                                "last_start_page",
                                "")
                    }
                    jumpToMain()
                } else {
                    // 如果本地有欢迎页缓存
                    if (ImageCacheUtils.isCached(this@SplashActivity, url)) {
                        startPageBgBean = bean.result.start_page_bg
                        mHandler.sendEmptyMessageDelayed(0, 500)
                        // Stores the current start page as the one to fall back on when a later
                        // launch gets no response.
                        SharedPrefUtils.saveStringWithSuffix(this@SplashActivity,
                                "last_start_page",
                                JSON.toJSONString(startPageBgBean))

                    } else {
                        // 这里下载欢迎页图片
                        ImageCacheUtils.download(this@SplashActivity, url, "last_start_page", bean.result.start_page_bg)
                        // The download runs on its own; for this launch the previous start page is
                        // shown if its image is still cached, otherwise the screen leaves at once.
                        val lastStartPage: WelcomeBean.StartPageBgBean? =
                                JSON.parseObject(SharedPrefUtils.getStringWithSuffix(this@SplashActivity,
                                        "last_start_page"),
                                        WelcomeBean.StartPageBgBean::class.java)

                        if (lastStartPage != null && ImageCacheUtils.isCached(this@SplashActivity, lastStartPage.images_url)) {
                            startPageBgBean = lastStartPage
                            mHandler.sendEmptyMessageDelayed(0, 500)
                        } else {
                            jumpToMain()
                        }
                    }
                }
            }
        }
    }

    override fun isSupportSwipeBack(): Boolean {
        // Swipe-back is turned off for this screen.
        return false
    }

    companion object
}
