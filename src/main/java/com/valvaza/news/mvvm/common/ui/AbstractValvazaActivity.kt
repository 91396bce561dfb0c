/*
 * A base activity for the app's screens. It wraps the context for locale and font, logs screen
 * lifecycle events, sets the status bar text mode, and registers with EventBus and EventBusHolder
 * while the screen is started. Calling setContentView(Int) binds ButterKnife views and attaches a
 * StateView. After that, page states from the view model switch the StateView between loading,
 * content, retry and empty. Subclasses must set stateViewContainerResId and the view style flags
 * before setContentView(Int), because they are read at that point.
 */
package com.valvaza.news.mvvm.common.ui

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.view.isVisible
import app.arch.state.PageState
import app.arch.ui.BaseActivity
import app.arch.viewmodel.BaseViewModel
import butterknife.ButterKnife
import butterknife.Unbinder
import com.github.nukc.stateview.StateView
import com.jaeger.statusbar.StatusBarUtil
import com.valvaza.news.R
import com.valvaza.news.badge.BadgeUtils
import com.valvaza.news.mctbase.EventBusHolder
import com.valvaza.news.mctbase.LocaleContextWrapper
import com.valvaza.news.mctbase.widget.statusbar.StatusBarDarkMode
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.FontUtils2
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent
import com.valvaza.news.mvvm.common.eventtrack.EventLogger
import com.valvaza.news.mvvm.common.manager.SwipeBackManager
import com.valvaza.news.mvvm.common.manager.findSwipeWrapper
import com.valvaza.news.mvvm.common.manager.isSlide
import org.greenrobot.eventbus.EventBus
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

abstract class AbstractValvazaActivity<VM : BaseViewModel> : BaseActivity<VM>(), SwipeBackManager.SwipeBackFilterChecker {

    /** 是否监听EventBus事件 */
    protected open var registerEventBus = false

    /**
     * A value of -1, or any value that is not positive, means no StateView is created, so
     * onPageStateChange does nothing.
     */
    @IdRes
    protected var stateViewContainerResId = -1

    /**
     * A string resource put on the empty view's text. It is applied only when positive; otherwise
     * the layout's own text stays.
     */
    @IdRes
    protected var emptyViewTextDescResId = -1

    protected var stateView: StateView? = null

    private lateinit var unbinder: Unbinder

    /**
     * These header flags are read inside the inflate listener, so they must hold their final
     * values by the time the retry or empty view is inflated.
     */
    protected var isErrorViewHeaderVisible = false

    protected var isEmptyViewHeaderVisible = false

    /**
     * Read only once, in initStateView, to pick between the black and default loading layouts.
     */
    protected var isBlackLoadingViewStyle = false

    private fun initStateView() {
        if (stateViewContainerResId > 0) {
            val view = findViewById<View>(stateViewContainerResId)
            stateView = StateView.inject(view)
            stateView?.run {
                if (isBlackLoadingViewStyle) {
                    setLoadingResource(R.layout.view_loading_black)
                } else {
                    setLoadingResource(R.layout.view_loading)
                }
                setEmptyResource(R.layout.layout_news_empty)
                setRetryResource(R.layout.layout_no_net_retry)
                // A null view returns early. Any view id other than 0 and 1 gets no extra setup.
                setOnInflateListener { viewID, view ->
                    view ?: return@setOnInflateListener
                    when (viewID) {
                        // empty view
                        0 -> {
                            view.findViewById<TextView>(R.id.textView)?.let {
                                emptyViewTextDescResId.takeIf { it > 0 }?.let { emptyRes ->
                                    it.setText(emptyRes)
                                }
                            }
                            view.findViewById<TextView>(R.id.tv_empty_guide_desc)?.let {
                                // The default setEmptyViewTextGuideDesc returns false, so the
                                // guide text stays hidden unless a subclass overrides it and
                                // returns true.
                                it.visibility = if (setEmptyViewTextGuideDesc(it)) View.VISIBLE else View.GONE
                            }
                            view.findViewById<View>(R.id.ll_empty_view_header)?.isVisible = isEmptyViewHeaderVisible

                            view.findViewById<View>(R.id.iv_empty_view_header_back)?.setOnClickListener {
                                onEmptyHeaderBackClick()
                            }
                        }
                        // retry view
                        1 -> {
                            view.findViewById<View>(R.id.ll_error_view_header)?.isVisible = isErrorViewHeaderVisible
                            // Like onEmptyHeaderBackClick, the error header's back button closes
                            // the whole activity.
                            view.findViewById<View>(R.id.iv_error_view_header_back)?.setOnClickListener {
                                finish()
                            }
                        }
                    }

                }
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // LocaleContextWrapper is applied first and Calligraphy wraps its result, so the font
            // wrapper is the outermost context.
            super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase)))
        } else {
            super.attachBaseContext(CalligraphyContextWrapper.wrap(LocaleContextWrapper.wrap(newBase)))
        }

    }

    protected open fun isBlackStatusBarTextColor(): Boolean = true

    /**
     * Called once from onCreate with the result of isBlackStatusBarTextColor(). Subclasses can
     * override either method, or call this one again later to switch modes.
     */
    protected open fun changeStatusBarTextColor(isBlack: Boolean) {
        if (isBlack) {
            StatusBarDarkMode.setStatusBarDarkMode(this)
        } else {
            StatusBarDarkMode.setStatusBarLightMode(this)
        }
    }

    /**
     * 判断当前页是否处于侧滑
     * true 代表 当前页 处于 滑动状态
     */
    fun isSliding() =
            try {
                // A missing swipe wrapper gives false, and so does a NullPointerException raised
                // while checking, so this never throws for that case.
                findSwipeWrapper()?.isSlide() ?: false
            } catch (nullEx: NullPointerException) {
                false
            }


    override fun onBackPressed() {
        // The event is logged before super runs, so it is recorded even when super finishes the
        // activity.
        val event = ActionEvent.onBackPressed(javaClass.simpleName, System.currentTimeMillis())
        EventLogger.log(event)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty VM policy clears all VM policy checks
        val build = StrictMode.VmPolicy.Builder().build()
        StrictMode.setVmPolicy(build)
        // Pairs with screenPause, screenResume and screenOut, all keyed by the runtime class's
        // simple name and the current time in milliseconds.
        EventLogger.log(ActionEvent.screenIn(javaClass.simpleName, System.currentTimeMillis()))
        if (isBlackStatusBarTextColor()) {
            changeStatusBarTextColor(true)
        } else {
            changeStatusBarTextColor(false)
        }
    }

    override fun onDestroy() {
        // Registration happens in onStart but unregistration only here, so the activity keeps
        // receiving EventBus events while it is stopped.
        if (registerEventBus) {
            EventBus.getDefault().unregister(this)
        }
        // unbinder is assigned only in setContentView(Int), so it is unbound only when a subclass
        // has called it.
        if (::unbinder.isInitialized) {
            unbinder.unbind()
        }
        // Logged before super.onDestroy, while the activity is still fully intact.
        EventLogger.log(ActionEvent.screenOut(javaClass.simpleName, System.currentTimeMillis()))
        super.onDestroy()
    }

    protected fun onEmptyHeaderBackClick() {
        finish()
    }

    /**
     * A null state, or any state outside these four, leaves the StateView unchanged.
     */
    override fun onPageStateChange(state: PageState?) {
        stateView?.run {
            when {
                state == PageState.Loading -> {
                    showLoading()
                }
                state == PageState.Finish -> {
                    showContent()
                }
                state == PageState.Failed -> {
                    showRetry()
                }
                state == PageState.Empty -> {
                    showEmpty()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventLogger.log(ActionEvent.screenPause(javaClass.simpleName, System.currentTimeMillis()))
    }

    override fun onResume() {
        super.onResume()
        // These run on every resume, so language and font changes made on other screens take
        // effect when returning here.
        LanguageUtils.applyLanguage()
        FontUtils2.attachActivity(this)
        BadgeUtils.clearBadge(this)
        EventLogger.log(ActionEvent.screenResume(javaClass.simpleName, System.currentTimeMillis()))

    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second registration when onStart runs again after onStop,
        // since onStop does not unregister from EventBus.
        if (registerEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Unlike EventBus, EventBusHolder registration is paired with onStop, so it is active only
        // while the screen is started.
        EventBusHolder.getInstance().register(this)
    }

    override fun onStop() {
        EventBusHolder.getInstance().unregister(this)
        super.onStop()
    }

    /**
     * The order matters: the layout must be inflated before ButterKnife binds views and before
     * initStateView looks up the container by id.
     */
    override fun setContentView(layoutResID: Int) {
        initBeforeSetContentView()
        super.setContentView(layoutResID)
        unbinder = ButterKnife.bind(this)
        initStateView()
        initSDK()
    }

    private fun initSDK() {
    }

    /** 在设置 ContentView 之前的初始化操作 */
    protected fun initBeforeSetContentView() {}

    protected fun setStatusBarColor(@ColorInt color: Int) {
        StatusBarUtil.setColor(this, color, 0)
    }

    protected fun setStatusTranslucent() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null)
    }

    protected fun setSwipeBackStatusBarColor(@ColorInt color: Int) {
        StatusBarUtil.setColorForSwipeBack(this, color, 0)
    }

    override fun isSupportSwipeBack(): Boolean = true

    override fun showMessage(msg: String) {
        AppUtils.showToast(msg)
    }

    /**
     * This is a hook for the empty view. An override may fill the given TextView and return true
     * to show it; returning false hides it.
     */
    open fun setEmptyViewTextGuideDesc(tvEmptyGuideDesc: TextView) = false
}
