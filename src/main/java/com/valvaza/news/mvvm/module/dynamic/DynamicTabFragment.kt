package com.valvaza.news.mvvm.module.dynamic

import android.view.View
import app.arch.viewmodel.DefaultViewModel
import app.event.EventTracker
import butterknife.BindView
import com.valvaza.news.R
import com.valvaza.news.mctbase.widget.TopSearchView
import com.valvaza.news.mvvm.common.ui.AbstractTabFragment

/**
 * 动态Tab: the search bar of the dynamic tab.
 */
class DynamicTabFragment : AbstractTabFragment<DefaultViewModel>() {

    @BindView(R.id.topSearchView)
    lateinit var topSearchView: TopSearchView

    override val viewModel: DefaultViewModel by lazy(DynamicViewModelFactory(this, null, null, null))

    override val layoutRes: Int get() = R.layout.fragment_dynamic_tab

    override fun initView(rootView: View) {
    }

    override fun lazyLoadData() {
        topSearchView.getGuessWords()
    }

    override fun initEventSubscribe(bus: EventTracker) {
    }
}
