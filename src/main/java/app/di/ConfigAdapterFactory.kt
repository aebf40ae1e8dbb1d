/*
 * Builds a CarDetailsWithArgsMapper, passing the CardIdRepository resolved from the given scope as
 * its repository argument, and ignores the parameters holder.
 */
package app.di

import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardid.CardIdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigAdapterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            CarDetailsWithArgsMapper(
                repository = get<CardIdRepository>()
            )
        }
    }
}
