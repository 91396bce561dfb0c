/*
 * Backs every SchedulersProvider slot with RxJava's shared io pool except mainThread, which uses
 * the Android main-thread scheduler.
 */
package app.rx.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulersProviderImpl : SchedulersProvider {
    override fun mainThread(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun diskIO(): Scheduler {
        return Schedulers.io()
    }

    override fun network(): Scheduler {
        return Schedulers.io()
    }

    override fun execute(command: Runnable) {
        // Fire-and-forget: the returned Disposable is dropped, so the command cannot be cancelled.
        Schedulers.io().scheduleDirect(command)
    }
}
