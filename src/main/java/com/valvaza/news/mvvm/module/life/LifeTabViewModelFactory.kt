package com.valvaza.news.mvvm.module.life

import androidx.lifecycle.LifecycleOwner
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.ext.android.getKoin
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Used as the lazy() initializer for viewModel, so Koin resolves LifeTabViewModel on first access.
 * A null scope falls back to Koin's default scope.
 */
class LifeTabViewModelFactory constructor(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val scope: Scope?,
	private val parameters: ParametersDefinition?
) : () -> LifeTabViewModel {
	
	override operator fun invoke(): LifeTabViewModel {
		val koin = owner.getKoin()
		val parameter = ViewModelParameters(
			LifeTabViewModel::class,
			owner,
			scope ?: koin.defaultScope,
			qualifier,
			parameters = parameters
		)
		return koin.getViewModel(parameter)
	}
}
