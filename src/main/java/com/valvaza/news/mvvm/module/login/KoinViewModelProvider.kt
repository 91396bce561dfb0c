/*
 * Resolves a FindPwdViewModel from Koin for the given lifecycle owner whenever this zero-argument
 * function is invoked, so the caller decides when resolution happens.
 */
package com.valvaza.news.mvvm.module.login

import androidx.lifecycle.LifecycleOwner
import com.valvaza.news.mvvm.module.login.viewmodel.FindPwdViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<FindPwdViewModel> {

    override operator fun invoke(): FindPwdViewModel {
        // GlobalContext.get() needs Koin to have been started before invoke() runs.
        val koin = GlobalContext.get().koin
        val modelParams = ViewModelParameters(
            FindPwdViewModel::class,
            owner,
            qualifier,
            parameters = parameters
        )
        // With no scope supplied, resolution falls back to Koin's root scope; the qualifier and
        // parameters factory pass through unchanged to select and build the definition.
        return (scope ?: koin.rootScope).getViewModel(modelParams)
    }
}
