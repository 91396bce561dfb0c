/*
 * A reusable factory, typed as Function0, that resolves VideoRecommendViewModel through Koin each
 * time it is invoked. It takes a lifecycle owner and optional qualifier, scope and parameters. It
 * can be passed wherever a no-argument producer is expected, such as a lazy delegate.
 */
package com.valvaza.news.mvvm.module.video

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class VideoRecommendViewModelProvider(
    private val owner:LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
): Function0<VideoRecommendViewModel> {
    override fun invoke(): VideoRecommendViewModel {
        // Koin must already be started when invoke runs, because the global context is read at
        // call time rather than at construction.
        val koin = GlobalContext.get().koin
        // With no scope given, the root scope is used, so the view model comes from the global
        // definitions.
        return (scope ?: koin.rootScope).getViewModel(
            ViewModelParameters(
                VideoRecommendViewModel::class,
                owner,
                qualifier,
                null,
                parameters
            )
        )
    }
}
