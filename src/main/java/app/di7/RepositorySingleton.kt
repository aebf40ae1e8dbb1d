/*
 * Koin definition function that returns a new TimestampFormatter on each call and uses neither the
 * scope nor the parameters.
 */
package app.di7

import inspection.items.TimestampFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RepositorySingleton : Function2<Scope, ParametersHolder, TimestampFormatter> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): TimestampFormatter {
        return TimestampFormatter()
    }
}
