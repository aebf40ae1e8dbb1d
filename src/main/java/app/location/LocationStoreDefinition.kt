/*
 * Koin definition that wraps the scope's EventSender in a TrackerHolder as its baseTracker;
 * call-time parameters are not read.
 */
package app.location

import analytics2.EventSender
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.tracking3.TrackerHolder

internal object LocationStoreDefinition : Function2<Scope, ParametersHolder, TrackerHolder> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): TrackerHolder {
        return TrackerHolder(
            baseTracker = scope.get<EventSender>(),
        )
    }
}
