package lanvilia

import schedulers.ExecutorScheduler
import java.util.concurrent.Executors
import reactive.Scheduler

internal object TranslationManagerSinglePooledSchedulerClosure2 : Function0<Scheduler> {
    override fun invoke(): Scheduler {
        // One thread per call, so work scheduled on this scheduler runs in order; each invoke
        // creates a new executor.
        return ExecutorScheduler(Executors.newSingleThreadExecutor())
    }
}
