package com.valvaza.news.mvvm.common.ui

import app.arch.viewmodel.BaseViewModel
import com.valvaza.news.mctbase.BackPressHandler

/**
 * Base of the tab pages and their child pages: MainActivity hands it the back press and asks it
 * to color the status bar, and it does so itself each time it becomes visible with a view.
 */
abstract class AbstractTabFragment<VM : BaseViewModel> : AbsValvazaLazyFragment<VM>(), BackPressHandler {

    override fun onVisible() {
        super.onVisible()
        if (isViewInitiated()) {
            setFragmentStatusBarColor()
        }
    }

    override fun setFragmentStatusBarColor() {
    }
}
