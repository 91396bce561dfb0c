/*
 * Base fragment that wires common behaviour into each screen's lifecycle. onCreate, onPause,
 * onResume and onDestroy log screen events; onCreateView binds ButterKnife views and an optional
 * StateView; onStart and onDestroy register and unregister the fragment with the default EventBus;
 * and onResume reapplies language and fonts. Page states received in onPageStateChange switch the
 * StateView between loading, content, retry and empty layouts. Subclasses opt in by overriding
 * bindStateViewContainer or setEmptyViewTextGuideDesc, by setting emptyViewTextDescResId, or by
 * setting registerEventBus before onStart runs.
 */
package com.valvaza.news.mvvm.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import app.arch.state.PageState
import app.arch.ui.AbsLazyFragment
import app.arch.viewmodel.BaseViewModel
import butterknife.ButterKnife
import butterknife.Unbinder
import com.github.nukc.stateview.StateView
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.FontUtils2
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent
import com.valvaza.news.mvvm.common.eventtrack.EventLogger
import org.greenrobot.eventbus.EventBus

abstract class AbstractValvazaFragment<VM : BaseViewModel> : AbsLazyFragment<VM>() {

    /**
     * Set only when the inflated root view is non-null, so onDestroy checks isInitialized before
     * unbinding.
     */
    private lateinit var unbinder: Unbinder

    /**
     * Stays null unless bindStateViewContainer returns a view, and while it is null
     * onPageStateChange does nothing.
     */
    protected var stateView: StateView? = null

    @IdRes
    var emptyViewTextDescResId: Int = -1

    /**
     * Must be true before onStart for registration to happen; unregistration happens only in
     * onDestroy, not onStop.
     */
    protected var registerEventBus: Boolean = false

    /**
     * 绑定包含作为状态展示碎片的View
     * @param rootView 根View
     * @return 状态展示碎片View
     */
    protected open fun bindStateViewContainer(rootView: View): View? {
        // The default null turns off the loading, empty and retry overlay for the fragment.
        return null
    }

    override fun onBackPressedHandle(): Boolean {
        // Every lifecycle event here is tagged with this base class's simple name, whichever
        // subclass is running.
        EventLogger.log(ActionEvent.onBackPressed(AbstractValvazaFragment::class.java.simpleName, System.currentTimeMillis()))
        return super.onBackPressedHandle()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLogger.log(ActionEvent.screenIn(AbstractValvazaFragment::class.java.simpleName, System.currentTimeMillis()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.let {
            unbinder = ButterKnife.bind(this, it)
            initStateView(it)
        }
        return rootView
    }

    private fun initStateView(rootView:View){
        val stateContainer = bindStateViewContainer(rootView)
        stateContainer?.let {
            // The three layouts set below are applied through the listener when inflated, which is
            // why the empty text is adjusted in onInflate rather than here.
            stateView = StateView.inject(it)
            stateView?.let { sv ->
                sv.setLoadingResource(R.layout.view_loading)
                sv.setEmptyResource(R.layout.layout_news_empty)
                sv.setRetryResource(R.layout.layout_no_net_retry)
                sv.setOnInflateListener(object : StateView.OnInflateListener {
                    override fun onInflate(viewStatus: Int, view: View?) {
                        // 0: the empty view has been inflated
                        if (view != null && viewStatus == 0) {
                            val tvEmptyHolder = view.findViewById<TextView>(R.id.textView)

                            if (emptyViewTextDescResId > 0) {
                                tvEmptyHolder?.setText(emptyViewTextDescResId)
                            }

                            val tvEmptyGuideDesc = view.findViewById<TextView>(R.id.tv_empty_guide_desc)
                            tvEmptyGuideDesc?.let{ et ->
                                et.visibility = if (setEmptyViewTextGuideDesc(et)) View.VISIBLE else View.GONE
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Hook for subclasses to fill the guide TextView in the empty view; returning true shows it,
     * and the default false hides it.
     */
    open fun setEmptyViewTextGuideDesc(tvEmptyGuideDesc: TextView): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::unbinder.isInitialized) {
            unbinder.unbind()
        }
        if (registerEventBus) {
            EventBus.getDefault().unregister(this)
        }
        EventLogger.log(ActionEvent.screenOut(AbstractValvazaFragment::class.java.simpleName, System.currentTimeMillis()))
    }

    override fun showMessage(msg: String) {
        AppUtils.showShortToast(msg)
    }

    override fun onPageStateChange(state: PageState?) {
        stateView?.run {
            // A null state, or any value other than these four, leaves the current view as it is.
            when(state) {
                PageState.Loading -> {
                    showLoading()
                }
                PageState.Finish -> {
                    showContent()
                }
                PageState.Failed -> {
                    showRetry()
                }
                PageState.Empty -> {
                    showEmpty()
                }
                else -> {
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        EventLogger.log(ActionEvent.screenPause(AbstractValvazaFragment::class.java.simpleName, System.currentTimeMillis()))
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on each resume, so a language or font change made while the fragment was
        // paused is picked up on return.
        LanguageUtils.applyLanguage()

        activity?.let { activity ->
            FontUtils2.attachActivity(activity)
        }

        EventLogger.log(ActionEvent.screenResume(AbstractValvazaFragment::class.java.simpleName, System.currentTimeMillis()))
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered check stops repeated onStart calls, for example after returning from
        // the background, from registering twice, since unregistration only happens in onDestroy.
        if (registerEventBus && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
