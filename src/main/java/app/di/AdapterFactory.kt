/*
 * Builds a LicensePlateUseCase from the CardIdRepository resolved in the given scope and ignores
 * the parameters holder.
 */
package app.di

import app.cardetails.data.LicensePlateUseCase
import app.cardid.CardIdRepository
import parameter.ParametersHolder
import scope.Scope

object AdapterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            LicensePlateUseCase(
                get<CardIdRepository>()
            )
        }
    }
}
