/*
 * Declares three Koin modules that build the app's object graph: a scheduler provider, view
 * models, and repositories. Koin resolves each get() by the type it must supply, using every
 * module loaded alongside. The lookup happens only when an object is first created, so a missing
 * binding fails then, not at startup. View models obtain their repositories this way, and
 * repositories obtain their own dependencies the same way.
 */
package com.valvaza.news.mvvm.common.di

import app.rx.scheduler.SchedulersProvider
import app.rx.scheduler.SchedulersProviderImpl
import app.arch.viewmodel.DefaultViewModel
import com.valvaza.news.feature.follow.channel.viewmodel.FollowChannelViewModel
import com.valvaza.news.mvvm.common.data.repository.LifeRepository
import com.valvaza.news.mvvm.common.data.repository.LoginRepository
import com.valvaza.news.mvvm.common.data.repository.NewsRepository
import com.valvaza.news.mvvm.common.data.repository.ReportRepository
import com.valvaza.news.mvvm.common.data.repository.ShortVideoRepository
import com.valvaza.news.mvvm.common.data.repository.VideoRecommendRepository
import com.valvaza.news.mvvm.common.data.repository.VideoRepository
import com.valvaza.news.mvvm.module.life.LifeViewModel
import com.valvaza.news.mvvm.module.login.viewmodel.FindPwdViewModel
import com.valvaza.news.mvvm.module.login.viewmodel.LoginViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.MyShortVideoDetailViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.MyShortVideoTabViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.RecommendationViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.SearchViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoCollectionViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoDetailViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.ShortVideoListViewModel
import com.valvaza.news.mvvm.module.shortvideo.feed.TabListViewModel
import com.valvaza.news.mvvm.module.video.VideoRecommendViewModel
import com.valvaza.news.mvvm.module.video.VideoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The provider is bound to the interface type, so requests for SchedulersProvider resolve here.
 * One instance is shared by every consumer in the Koin context.
 */
val appModule = module {
    // 单例
    single<SchedulersProvider> { SchedulersProviderImpl() }
}

// ViewModel
val viewModelModule = module {
    // viewModel ties each instance to its Android ViewModel owner, so it survives configuration
    // changes instead of being rebuilt on each injection.
    viewModel { DefaultViewModel() }

    viewModel { LifeViewModel(get()) }

    // Each get() takes the type of the constructor parameter in its position. A new constructor
    // parameter needs one more get() here.
    viewModel { TabListViewModel(get(), get()) }

    viewModel { MyShortVideoTabViewModel(get(), get()) }

    viewModel { ShortVideoCollectionViewModel(get(), get()) }

    viewModel { MyShortVideoDetailViewModel(get(), get()) }

    viewModel { SearchViewModel(get(), get()) }

    viewModel { RecommendationViewModel(get(), get()) }

    viewModel { FollowChannelViewModel(get()) }

    viewModel { RecommendViewModel(get(), get()) }

    viewModel { ShortVideoListViewModel(get(), get()) }

    viewModel { ShortVideoDetailViewModel(get(), get()) }

    viewModel { VideoRecommendViewModel(get()) }

    viewModel { VideoViewModel(get()) }

    viewModel { LoginViewModel(get()) }
    viewModel { FindPwdViewModel(get()) }
}

// Repository
val repositoryModule = module {
    // Repositories are single, so every view model shares one instance and any state it holds.
    single { LifeRepository(get(), get(), get()) }

    single { VideoRepository(get(), get(), get()) }

    single { ShortVideoRepository(get(), get(), get(), get()) }

    single { ReportRepository(get(), get(), get()) }

    single { NewsRepository(get(), get(), get()) }

    single { VideoRecommendRepository(get(), get()) }

    single { LoginRepository(get(), get()) }
}
