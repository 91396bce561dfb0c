/*
 * Base for repositories that moves Rx work off the main thread: API streams subscribe on io and
 * deliver on mainThread, while cache work both runs and delivers on diskIO. The same pair of
 * operators is defined for Single, Flowable and Observable. Subclasses wrap API calls with
 * sendApi, which applies the API scheduling using the provider passed to the constructor.
 */
package app.rx.base

import app.rx.scheduler.SchedulersProvider
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * 公共共享网络请求/反馈工具类
 */
abstract class BaseRepository(
    protected val schedulersProvider: SchedulersProvider
) {
    /**
     * 订阅指定Scheduler 在主线程执行结果
     */
    fun <T> Single<T>.autoApiSchedule(schedulersProvider: SchedulersProvider): Single<T> {
        // subscribeOn sets where the upstream runs; observeOn then switches downstream delivery to
        // the main thread, so subscribers can touch the UI.
        return this.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    /**
     * executor 缓存策略相关
     */
    fun <T> Single<T>.autoCacheSchedule(schedulersProvider: SchedulersProvider): Single<T> {
        return this.subscribeOn(schedulersProvider.diskIO())
            .observeOn(schedulersProvider.diskIO())
    }

    protected fun <T> sendApi(function: () -> Single<T>): Single<T> {
        // The qualified this picks the repository's own provider, since the extension takes a
        // provider argument of the same name.
        return function.invoke().autoApiSchedule(this@BaseRepository.schedulersProvider)
    }

    /**
     * 订阅指定Scheduler 在主线程执行结果
     */
    fun <T> Flowable<T>.autoApiSchedule(schedulersProvider: SchedulersProvider   ): Flowable<T> {
        return this.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    /**
     * executor 缓存策略相关
     */
    fun <T> Flowable<T>.autoCacheSchedule(schedulersProvider: SchedulersProvider   ): Flowable<T> {
        return this.subscribeOn(schedulersProvider.diskIO())
            .observeOn(schedulersProvider.diskIO())
    }

    /**
     * 订阅指定Scheduler 在主线程执行结果
     */
    fun <T> Observable<T>.autoApiSchedule(schedulersProvider: SchedulersProvider): Observable<T> {
        return this.subscribeOn(schedulersProvider.io())
            .observeOn(schedulersProvider.mainThread())
    }

    /**
     * executor 缓存策略相关
     */
    fun <T> Observable<T>.autoCacheSchedule(schedulersProvider: SchedulersProvider): Observable<T> {
        return this.subscribeOn(schedulersProvider.diskIO())
            .observeOn(schedulersProvider.diskIO())
    }
}
