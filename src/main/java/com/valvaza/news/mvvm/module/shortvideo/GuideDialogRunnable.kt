/*
 * Shows the double-click guide on the activity's fragment manager once the checks below pass.
 */
package com.valvaza.news.mvvm.module.shortvideo

class GuideDialogRunnable(private val fragment: ShortVideoHomeTabFragment) : Runnable {
    override fun run() {
        // The && chain short-circuits, so each view-model call runs only if every earlier check
        // passed; keep this order if those calls change state.
        if (fragment.isMainActivityActive() && fragment.viewModel.checkAndMarkSmoothGuide(true) && fragment.viewModel.consumeDoubleClickGuide()) {
            fragment.activity?.let { activity ->
                ShortVideoGuideDialog.showDoubleClickGuide(activity.supportFragmentManager)
            }
        }
    }
}
