package app.arch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.arch.state.PageStateListener
import app.arch.viewmodel.BaseViewModel
import app.event.EventTracker
import app.util.showToastFromActivity

/**
 * Fragment base that sets itself up like [BaseActivity] once its view exists, and loads its data
 * only when it first becomes visible to the user (lazyLoadData runs once per view).
 */
abstract class AbsLazyFragment<VM : BaseViewModel> : Fragment(), PageStateListener {

    protected abstract val layoutRes: Int

    abstract val viewModel: VM

    private var viewInitiated = false

    private var dataLoaded = false

    private var pageVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.handleArguments(arguments)
        initView(view)
        viewModel.pageState.observe(viewLifecycleOwner, FragmentPageStateObserver(this))
        viewModel.message.observe(viewLifecycleOwner, FragmentMessageObserver(this))
        initEventSubscribe(EventTracker.AnalyticsLogger)
        viewInitiated = true
        dispatchVisible(userVisibleHint && !isHidden)
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dispatchVisible(isVisibleToUser && !isHidden)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        @Suppress("DEPRECATION")
        dispatchVisible(!hidden && userVisibleHint)
    }

    private fun dispatchVisible(visible: Boolean) {
        val changed = visible != pageVisible
        pageVisible = visible
        if (visible && viewInitiated && !dataLoaded) {
            dataLoaded = true
            lazyLoadData()
        }
        if (changed) {
            if (visible) onVisible() else onInvisible()
        }
    }

    /**
     * A new view loads its data again the next time it is visible.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        viewInitiated = false
        dataLoaded = false
    }

    protected fun isViewInitiated(): Boolean = viewInitiated

    protected fun isPageVisible(): Boolean = pageVisible

    protected abstract fun initView(rootView: View)

    /**
     * Runs the first time the page is visible after its view was created.
     */
    protected abstract fun lazyLoadData()

    protected abstract fun initEventSubscribe(bus: EventTracker)

    /**
     * Called when the page turns visible or hidden to the user; may come before the view exists.
     */
    protected open fun onVisible() {}

    protected open fun onInvisible() {}

    /**
     * Return true when the fragment consumed the back press.
     */
    open fun onBackPressedHandle(): Boolean = false

    open fun showMessage(msg: String) {
        activity?.let { showToastFromActivity(it, msg) }
    }
}
