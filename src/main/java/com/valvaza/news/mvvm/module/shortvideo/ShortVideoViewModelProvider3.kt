package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.ext.android.getKoin
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves a RecommendViewModel from Koin for this owner each time it is invoked.
 */
class ShortVideoViewModelProvider3(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        val koin = owner.getKoin()
        return koin.getViewModel(
            ViewModelParameters(
                RecommendViewModel::class,
                owner,
                scope ?: koin.defaultScope,
                qualifier,
                parameters = parameters
            )
        )
    }
}
