/*
 * A shared listener that lets the view apply the insets first, then passes on insets with the top
 * system inset set to zero while keeping left, right and bottom.
 */
package com.valvaza.news

import android.view.View
import android.view.WindowInsets

internal class InsetsPaddingListener private constructor() : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val windowInsets = view.onApplyWindowInsets(insets)
        return windowInsets.replaceSystemWindowInsets(
            windowInsets.systemWindowInsetLeft,
            0,
            windowInsets.systemWindowInsetRight,
            windowInsets.systemWindowInsetBottom
        )
    }

    companion object {
        val instance = InsetsPaddingListener()
    }
}
