/*
 * Resolves a ShortVideoCollectionViewModel for a lifecycle owner through Koin and can be passed
 * wherever a () -> ViewModel factory is expected. invoke uses the given scope, or the Koin root
 * scope when scope is null, and passes the qualifier and lazy parameters through.
 */
package com.valvaza.news.mctmine.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoCollectionViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * 托管的ViewModel
 *
 */
class KoinViewModelProvider(private val owner: LifecycleOwner,
                            private val qualifier: Qualifier?,
                            private val scope: Scope?,
                            private val parameters: (() -> DefinitionParameters)?) : () -> ViewModel {
    /**
     * Get Koin ViewModel
     *
     * @return
     */
    override fun invoke(): ViewModel {//从koin容器获取或新建该页面所需的VM
        // GlobalContext.get() needs Koin to be started already, and it is read again on every
        // invoke.
        val koin = GlobalContext.get().koin
        // The class is fixed here, so this provider yields ShortVideoCollectionViewModel whatever
        // owner it is given, kept in that owner's ViewModel store.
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
