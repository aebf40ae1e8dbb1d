/*
 * Koin definition that builds CarDetailsRepository from two dependencies resolved from the scope,
 * ignoring the parameters holder.
 */
package app.di12

import cardetails.CarDetailsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ElbeVoRepositoryModule : Function2<Scope, ParametersHolder, CarDetailsRepository> {
    override fun invoke(scope: Scope, args: ParametersHolder) = CarDetailsRepository(
        scope.get(),
        scope.get(),
    )
}
