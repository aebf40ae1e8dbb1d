/*
 * Builds a TrackerAdapter for Koin by resolving its EventSender from the scope; the parameters
 * holder is not read.
 */
package app.di9

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TrackerAdapterFactory : Function2<Scope, ParametersHolder, TrackerAdapter> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TrackerAdapter = TrackerAdapter(
        baseTracker = scope.get(),
    )
}
