/*
 * On every change, whatever the value, posts a LogoutEvent and replaces flContainer with a new
 * NewsDynamicTopFragment, adding that step to the back stack.
 */
package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.Observer
import com.valvaza.news.R
import com.valvaza.news.mctbase.LazyLoadFragment
import com.valvaza.news.mctnews.list.fragment.NewsDynamicTopFragment
import com.valvaza.news.event5.LogoutEvent

internal class DynamicTopObserver(private val fragment: LifeTabFragment) : Observer<Boolean> {

    override fun onChanged(aBoolean: Boolean?) {

        LogoutEvent.post()

        val transaction = fragment.childFragmentManager.beginTransaction()
        transaction.replace(R.id.flContainer, NewsDynamicTopFragment())
                .addToBackStack(LazyLoadFragment.TAG)
        // The commit is allowed after state is saved, though the change may then be lost on
        // restore.
        transaction.commitAllowingStateLoss()
    }
}
