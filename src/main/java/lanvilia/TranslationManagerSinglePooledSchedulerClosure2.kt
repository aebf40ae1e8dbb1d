/*
 * Each call starts a new single-thread executor, so work on one returned Scheduler runs one task
 * at a time.
 */
package lanvilia

import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors
import io.reactivex.Scheduler

internal object TranslationManagerSinglePooledSchedulerClosure2 : Function0<Scheduler> {
    override fun invoke(): Scheduler {
        return Schedulers.from(Executors.newSingleThreadExecutor())
    }
}
