package schedulers

import io.reactivex.Scheduler

/** The schedulers that app.analytics5's EventReporter sends on (io) and observes the send on (main). */
interface SchedulerProvider {
    val ioScheduler: Scheduler
    val mainScheduler: Scheduler
}
