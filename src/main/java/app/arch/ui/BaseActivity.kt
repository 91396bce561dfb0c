/*
 * Base activity that wires its view model to the screen in onCreate. The order is: intent extras
 * go to the view model, then subclass view setup, then observers for page state and messages, then
 * data loading and analytics subscription. Messages are shown as toasts through showMessage.
 */
package app.arch.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.arch.state.PageStateListener
import app.arch.viewmodel.BaseViewModel
import app.event.EventObserver
import app.event.EventTracker
import app.util.showToastFromActivity

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), PageStateListener {

    protected abstract val layoutRes: Int

    abstract val viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A layoutRes of zero or less skips every step below, so no view, arguments, observers or
        // data loading are set up.
        if (layoutRes > 0) {
            setContentView(layoutRes)
            viewModel.handleArguments(intent?.extras)
            initView()
            // Both observers are attached before initData, so any state or message that initData
            // posts already has a registered observer.
            viewModel.pageState.observe(this, ActivityPageStateObserver(this))
            viewModel.message.observe(this, ActivityMessageObserver(this))
            initData()
            initEventSubscribe(EventTracker.AnalyticsLogger)
        }
    }

    protected abstract fun initView()

    protected abstract fun initData()

    protected abstract fun initEventSubscribe(eventTracker: EventTracker)

    override fun onDestroy() {
        super.onDestroy()
    }

    protected open fun showMessage(msg: String) {
        showToastFromActivity(this, msg)
    }

    // Nested so that it may call the protected showMessage
    class ActivityMessageObserver(
        private val activity: BaseActivity<*>
    ) : EventObserver<String>() {

        override fun onContentReceived(content: String?) {
            content?.let { activity.showMessage(it) }
        }
    }
}
