/*
 * Koin definition that builds the EventTracker, resolving its four dependencies by type from the
 * scope and ignoring definition parameters.
 */
package analytics2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AnalyticsTrackerFactory : Function2<Scope, ParametersHolder, EventTracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EventTracker {
        return EventTracker(
            a1Tracker = p1.get(),
            threadExecutor = p1.get(),
            stockNumberAppender = p1.get(),
            durationAppender = p1.get()
        )
    }
}
