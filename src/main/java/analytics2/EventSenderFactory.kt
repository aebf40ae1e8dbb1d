/*
 * Koin definition that wraps the EventSender single in a TrackerWrapper and ignores definition
 * parameters.
 */
package analytics2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EventSenderFactory  : Function2<Scope, ParametersHolder, TrackerWrapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TrackerWrapper {
        return TrackerWrapper(p1.get<EventSender>())
    }
}
