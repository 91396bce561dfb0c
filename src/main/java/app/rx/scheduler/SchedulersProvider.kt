package app.rx.scheduler

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun mainThread(): Scheduler
    fun io(): Scheduler
    fun diskIO(): Scheduler

    /**
     * For network transfers such as downloads.
     */
    fun network(): Scheduler

    /**
     * diskIO 缓存策略相关的线程池，正常executor 指向 [io]
     */
    fun execute(command: Runnable)
}
