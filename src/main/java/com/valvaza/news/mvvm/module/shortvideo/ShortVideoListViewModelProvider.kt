/*
 * A function object that, when invoked, resolves a MyShortVideoTabViewModel through the global
 * Koin instance for the stored lifecycle owner, qualifier and parameters. It can be passed
 * wherever a no-argument factory returning that view model is expected. Nothing is cached here, so
 * each call asks Koin again.
 */
package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.MyShortVideoTabViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ShortVideoListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> MyShortVideoTabViewModel {
    override fun invoke(): MyShortVideoTabViewModel {
        // Koin must already be started, because GlobalContext.get fails otherwise.
        val koin = GlobalContext.get().koin
        // Always resolves MyShortVideoTabViewModel, whatever the caller wants. With no scope given, it
        // falls back to the Koin default scope.
        return (scope ?: koin.rootScope).getViewModel(ViewModelParameters(
            MyShortVideoTabViewModel::class, owner, qualifier, parameters = parameters)
        )
    }
}
