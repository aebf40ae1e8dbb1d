/*
 * Koin definition function; ignores scope and parameters and returns a new DataStateMapper on
 * every invocation.
 */
package app.address

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DefaultStateFactory : Function2<Scope, ParametersHolder, DataStateMapper> {
    override fun invoke(
        `$this$single`: Scope,
        it: ParametersHolder
    ): DataStateMapper = DataStateMapper()
}
