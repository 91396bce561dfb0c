package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Looks up the RecommendViewModel through Koin only when invoked, using the given scope or, when
 * that is null, the root scope of the global Koin instance. The owner, qualifier and parameters
 * are passed on unchanged.
 */
class ShortVideoViewModelProvider3(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Function0<RecommendViewModel> {

    override fun invoke(): RecommendViewModel {
        // Koin must already be started, or the global context lookup fails.
        val koin = GlobalContext.get().koin
        return (scope ?: koin.rootScope).getViewModel(
            ViewModelParameters(
                RecommendViewModel::class,
                owner,
                qualifier,
                parameters = parameters
            )
        )
    }
}
