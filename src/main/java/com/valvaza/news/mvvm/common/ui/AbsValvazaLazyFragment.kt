/*
 * Abstract lazy-loading fragment base that binds views with ButterKnife, attaches an optional
 * StateView, drives it from page state changes, optionally subscribes to the default EventBus and
 * logs screen lifecycle events. onCreateView takes the root from the superclass, binds it, then
 * calls initStateView, which asks the subclass for a container through bindStateViewContainer. If
 * a container is returned, a StateView is injected into it and given layouts and an inflate
 * listener. onPageStateChange then switches that StateView between loading, content, retry and
 * empty views. EventBus registration happens in onStart when registerEventBus is true and is
 * undone in onDestroy.
 */
package com.valvaza.news.mvvm.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes

import butterknife.ButterKnife
import butterknife.Unbinder

import com.github.nukc.stateview.StateView
import com.valvaza.news.R
import com.valvaza.news.mctutils.AppUtils
import com.valvaza.news.mctutils.FontUtils2
import com.valvaza.news.mctutils.LanguageUtils
import com.valvaza.news.mvvm.common.eventtrack.ActionEvent
import com.valvaza.news.mvvm.common.eventtrack.EventLogger

import app.arch.state.PageState
import app.arch.ui.AbsLazyFragment
import app.arch.viewmodel.BaseViewModel

import org.greenrobot.eventbus.EventBus

abstract class AbsValvazaLazyFragment<VM : BaseViewModel> : AbsLazyFragment<VM>() {

    private lateinit var unbinder: Unbinder
    /**
     * Layout string resource for the empty view's text; the default -1 and any value not above 0
     * leave the layout's own text unchanged.
     */
    @IdRes
    var emptyViewTextDescResId = -1

    /**
     * Subclasses override this to true to be registered with the default EventBus between onStart
     * and onDestroy.
     */
    protected open var registerEventBus:Boolean = false
    var stateView: StateView? = null

    /**
     * Returning null means no StateView is created, so stateView stays null and onPageStateChange
     * does nothing.
     */
    protected open fun bindStateViewContainer(rootView: View): View? {
        return null
    }

    open fun initStateInflateListener(stateView: StateView) {
        stateView.setOnInflateListener(object : StateView.OnInflateListener {
            override fun onInflate(viewType: Int, view: View?) {
                // Only inflations with viewType 0 get the text, guide and image setup; each
                // findViewById result is null-checked, so a layout missing an id is skipped.
                if (view != null && viewType == 0) {
                    val textView = view.findViewById<TextView>(R.id.textView)
                    if (emptyViewTextDescResId > 0) {
                        textView?.setText(emptyViewTextDescResId)
                    }
                    val emptyGuideDesc = view.findViewById<TextView>(R.id.tv_empty_guide_desc)
                    // The guide text is visible only when the subclass hook returns true, and GONE
                    // with the default false.
                    emptyGuideDesc?.visibility =
                        if (setEmptyViewTextGuideDesc(emptyGuideDesc)) View.VISIBLE else View.GONE
                    view.findViewById<ImageView>(R.id.iv_empty_image)?.let {
                        setEmptyImage(it)
                    }
                }

            }
        })
    }

    /**
     * 设置空布局的引导文字
     * 返回true表示有引导文字，false表示没有，这时候会隐藏tvEmptyGuideDesc
     * @param tvEmptyGuideDesc 显示引导文字的TextView
     * @return Boolean
     */
    open fun setEmptyViewTextGuideDesc(tvEmptyGuideDesc: TextView): Boolean {
        return false
    }

    /**
     * 设置空布局的图片
     * @param ivEmptyImage 显示图片的ImageView
     */
    open fun setEmptyImage(ivEmptyImage: ImageView) {
    }

    /**
     * The resources are set before the inflate listener is attached, so they are in place before
     * any state view is shown.
     */
    open fun initStateView(rootView: View) {
        bindStateViewContainer(rootView)?.let {
            stateView = StateView.inject(it);
            stateView?.let {
                setStateViewResource()
                initStateInflateListener(it)
            }
        }
    }

    open fun setStateViewResource() {
        stateView?.let {
            it.setLoadingResource(R.layout.view_loading)
            it.setEmptyResource(R.layout.layout_news_empty)
            it.setRetryResource(R.layout.layout_no_net_retry)
        }
    }


    override fun onBackPressedHandle(): Boolean {
        EventLogger.log(ActionEvent.onBackPressed(javaClass.simpleName, System.currentTimeMillis()))
        return super.onBackPressedHandle()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass may return null; then nothing is bound, no StateView is made and unbinder
        // stays uninitialized.
        val rootView = super.onCreateView(inflater, container, savedInstanceState);
        rootView?.apply {
            unbinder = ButterKnife.bind(this@AbsValvazaLazyFragment, this)
            initStateView(this)
        }
        return rootView;
    }


    override fun onStart() {
        super.onStart()
        // The isRegistered check stops a second registration when onStart runs again after onStop,
        // since unregistering happens only in onDestroy.
        if(registerEventBus && !EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    override fun onResume() {
        super.onResume()
        // Language and font setup run on every resume, not only the first.
        LanguageUtils.applyLanguage()
        FontUtils2.attachActivity(activity)
        EventLogger.log(ActionEvent.screenResume(javaClass.simpleName, System.currentTimeMillis()))
    }

    override fun onDestroy() {
        super.onDestroy()
        // unbinder is set only when onCreateView returned a view, so it is unbound only then.
        if (::unbinder.isInitialized) {
            unbinder.unbind()
        }
        if (registerEventBus) {
            EventBus.getDefault().unregister(this);
        }
        EventLogger.log(ActionEvent.screenOut(javaClass.simpleName, System.currentTimeMillis()))
    }


    override fun showMessage(msg: String) {
        AppUtils.showShortToast(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the screenOut event in onDestroy, both keyed by the concrete subclass's
        // simple name and a millisecond timestamp.
        EventLogger.log(ActionEvent.screenIn(javaClass.simpleName, System.currentTimeMillis()))
    }

    /**
     * Maps Loading, Finish, Failed and Empty to the matching StateView call; a null or any other
     * state leaves the current view as it is.
     */
    override fun onPageStateChange(state: PageState?) {
        stateView?.let {
            when (state) {
                PageState.Loading -> {
                    it.showLoading()
                }
                PageState.Finish -> {
                    it.showContent()
                }
                PageState.Failed -> {
                    it.showRetry()
                }
                PageState.Empty -> {
                    it.showEmpty()
                }
                else -> {
                }
            }
        }


    }
}
