/*
 * Builds MyShortVideoDetailViewModel from Koin's global container each time it is invoked. The
 * view model is tied to the given lifecycle owner and uses the optional qualifier and parameters.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import com.valvaza.news.mvvm.module.shortvideo.feed.MyShortVideoDetailViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ShortVideoViewModelProvider2(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> MyShortVideoDetailViewModel {
    override fun invoke(): MyShortVideoDetailViewModel {
        // A null scope falls back to Koin's root scope.
        return GlobalContext.get().koin.let {
            (scope ?: it.rootScope).getViewModel(
                ViewModelParameters(MyShortVideoDetailViewModel::class, owner, qualifier, parameters = parameters)
            )
        }
    }
}
