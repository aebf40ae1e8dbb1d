/*
 * Builds a SaveLocationUseCase around the CardIdRepository resolved in the given scope and leaves
 * the parameters holder unread.
 */
package app.di

import app.cardetails.data.SaveLocationUseCase
import app.cardid.CardIdRepository
import parameter.ParametersHolder
import scope.Scope

object ReaderAdapterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            SaveLocationUseCase(
                get<CardIdRepository>()
            )
        }
    }
}
