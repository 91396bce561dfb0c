package com.valvaza.news.mvvm.module.shortvideo

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.MyVideoTabViewModel
import org.koin.androidx.viewmodel.ViewModelParameters
import org.koin.androidx.viewmodel.ext.android.getKoin
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ShortVideoListViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val scope: Scope?,
    private val parameters: ParametersDefinition?
) : () -> ViewModel {
    override fun invoke(): ViewModel {
        val koin = owner.getKoin()
        // Always resolves MyVideoTabViewModel, whatever the caller wants. With no scope given, it
        // falls back to the Koin default scope.
        return koin.getViewModel(ViewModelParameters(
            MyVideoTabViewModel::class, owner, scope ?: koin.defaultScope, qualifier, parameters = parameters)
        )
    }
}
