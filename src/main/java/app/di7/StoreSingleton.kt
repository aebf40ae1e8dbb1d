/*
 * Koin definition function that returns a new OverviewEventHolder each time it runs. Whether view
 * models share one depends on its registration.
 */
package app.di7

import app.overview.OverviewEventHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StoreSingleton : Function2<Scope, ParametersHolder, OverviewEventHolder> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): OverviewEventHolder {
        return OverviewEventHolder()
    }
}
