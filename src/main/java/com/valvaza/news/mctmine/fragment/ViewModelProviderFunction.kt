/*
 * Supplies a ShortVideoCollectionViewModel on demand through Koin, as a function with no
 * arguments. Each invoke looks up the global Koin instance and asks the given scope, or the root
 * scope when scope is null, for the view model bound to owner, passing qualifier and parameters
 * through.
 */
package com.valvaza.news.mctmine.fragment

import androidx.lifecycle.LifecycleOwner
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoCollectionViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ViewModelProviderFunction(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> ShortVideoCollectionViewModel {
    override fun invoke(): ShortVideoCollectionViewModel {
        val koin = GlobalContext.get().koin
        return (scope ?: koin.rootScope).getViewModel(
            ViewModelParameters(
                ShortVideoCollectionViewModel::class,
                owner,
                qualifier,
                parameters = parameters
            )
        )
    }
}
