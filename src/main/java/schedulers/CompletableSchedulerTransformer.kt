package schedulers

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer
import io.reactivex.Scheduler

/** Runs a Completable on the io scheduler and hands its end to the main one (app.analytics5's EventReporter). */
class CompletableSchedulerTransformer(
    val provider: SchedulerProvider,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource = upstream.subscribeOn(ioScheduler).observeOn(mainScheduler)
}
