/*
 * Resolves a DefaultViewModel from Koin each time it is invoked, so an instance can be passed to
 * lazy() as the initializer. The lookup uses the given lifecycle owner, optional qualifier and
 * parameters, in the given scope or in Koin's root scope when scope is null.
 */
package com.valvaza.news.mvvm.module.dynamic

import androidx.lifecycle.LifecycleOwner
import app.arch.viewmodel.DefaultViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * 用koin注入viewmodel, 实现自动绑定了生命周期
 */
class DynamicViewModelFactory(
	private val owner: LifecycleOwner, private val qualifier: Qualifier?,
	private val scope: Scope?, private val parameters: ParametersDefinition?
) : () -> DefaultViewModel {
	
	override fun invoke(): DefaultViewModel {
		// Koin must already be started in GlobalContext, otherwise get() throws.
		val koin = GlobalContext.get().koin
		val parameter = ViewModelParameters(
			DefaultViewModel::class,
			owner,
			qualifier,
			parameters = parameters
		)
		return (scope ?: koin.rootScope).getViewModel(parameter)
	}
}
