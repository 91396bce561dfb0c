/*
 * A deferred factory for the tab list view model: each invoke resolves it from Koin, bound to the
 * stored lifecycle owner, with the optional qualifier and parameters passed through.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import com.valvaza.news.mvvm.module.shortvideo.feed.TabListViewModel

class ShortVideoOtherViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Function0<TabListViewModel> {
    override fun invoke(): TabListViewModel {
        val koin = GlobalContext.get().koin
        // Without an explicit scope the global Koin root scope is used, so Koin must be started
        // before invoke.
        return (scope ?: koin.rootScope).getViewModel(
            ViewModelParameters(
                TabListViewModel::class,
                owner,
                qualifier,
                parameters = parameters
            )
        )
    }
}
