/*
 * Koin definition that builds CarDetailMapper from one dependency resolved from the scope,
 * ignoring parameters.
 */
package app.di12

import cardetails.CarDetailMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TranslationsServiceModule : Function2<Scope, ParametersHolder, CarDetailMapper> {
    override fun invoke(scope: Scope, args: ParametersHolder) =
        CarDetailMapper(scope.get())
}
