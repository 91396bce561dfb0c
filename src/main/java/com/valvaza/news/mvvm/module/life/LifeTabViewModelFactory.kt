package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.core.context.GlobalContext
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Used as the lazy() initializer for viewModel, so Koin resolves LifeViewModel on first access.
 * A null scope falls back to Koin's default scope.
 */
class LifeTabViewModelFactory constructor(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val scope: Scope?,
	private val parameters: ParametersDefinition?
) : () -> LifeViewModel {
	
	override operator fun invoke(): LifeViewModel {
		val koin = GlobalContext.get().koin
		val parameter = ViewModelParameters(
			LifeViewModel::class,
			owner,
			qualifier,
			parameters = parameters
		)
		return (scope ?: koin.rootScope).getViewModel(parameter)
	}
}
