package com.valvaza.news.mctmine.fragment

import androidx.lifecycle.LifecycleOwner
import com.valvaza.news.mvvm.module.shortvideo.viewmodel.ShortVideoHisotryFavoriteViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.ext.android.getKoin
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Resolves the view model from the owner's Koin instance on each call; a null scope falls back to
 * Koin's default scope.
 */
class ViewModelProviderFunction(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> ShortVideoHisotryFavoriteViewModel {
    override fun invoke(): ShortVideoHisotryFavoriteViewModel {
        val koin = owner.getKoin()
        return koin.getViewModel(
            ViewModelParameters(
                ShortVideoHisotryFavoriteViewModel::class,
                owner,
                scope ?: koin.defaultScope,
                qualifier,
                parameters = parameters
            )
        )
    }
}
