/*
 * Passed to startKoin as its configuration block: it enables Koin's Android logger, binds the
 * application as the Android context, and loads the app, network, local data, repository and view
 * model modules.
 */
package com.valvaza.news

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import com.valvaza.news.mvvm.common.di.appModule
import com.valvaza.news.mvvm.common.di.localDataModule
import com.valvaza.news.mvvm.common.di.networkModule
import com.valvaza.news.mvvm.common.di.repositoryModule
import com.valvaza.news.mvvm.common.di.viewModelModule

internal class KoinSetupLambda(private val application: ValvazaApplication) : (KoinApplication) -> Unit {

    override fun invoke(koinAppDeclaration: KoinApplication) {
        koinAppDeclaration.run {
            androidLogger()
            androidContext(application)
            modules(listOf(appModule, networkModule, localDataModule, repositoryModule, viewModelModule))
        }
    }
}
