/*
 * Acts as a function that resolves LoginViewModel through Koin, so it can be passed wherever a ()
 * -> LoginViewModel factory is expected. Each invoke looks up the global Koin instance, packs the
 * stored owner, qualifier and parameters into ViewModelParameters, and resolves from a scope. Koin
 * must already be started before the first call.
 */
package com.valvaza.news.mvvm.module.login

import androidx.lifecycle.LifecycleOwner
import com.valvaza.news.mvvm.module.login.viewmodel.LoginViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LoginViewModelLazy(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?) :
        () -> LoginViewModel{

    override fun invoke(): LoginViewModel {
        val koin = GlobalContext.get().koin
        val params = ViewModelParameters(
                clazz = LoginViewModel::class,
                owner = owner,
                qualifier = qualifier,
                parameters = parameters
        )
        // A null scope falls back to Koin's root scope, so a caller that passes no scope still
        // gets a result.
        return (scope ?: koin.rootScope).getViewModel(params)
    }

}
