/*
 * Dismisses the fragment's presenter whenever the observed value changes, whether it is true or
 * false.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.Observer

class DismissDialogObserver(private val fragment: ShortVideoHomeTabFragment) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        fragment.presenter?.dismiss()
    }
}
