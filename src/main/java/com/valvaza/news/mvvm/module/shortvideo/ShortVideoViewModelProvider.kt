/*
 * Lazily supplies the recommendation view model: invoking it asks Koin for a
 * RecommendationViewModel tied to the stored lifecycle owner, forwarding the optional qualifier
 * and parameter definition.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendationViewModel

class ShortVideoViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Function0<RecommendationViewModel> {
    override fun invoke(): RecommendationViewModel {
        val koin = GlobalContext.get().koin
        // Falls back to the root scope of the global Koin context when no scope was given, which
        // needs Koin already started.
        return (scope ?: koin.rootScope).getViewModel(
            ViewModelParameters(
                RecommendationViewModel::class,
                owner,
                qualifier,
                parameters = parameters
            )
        )
    }
}
