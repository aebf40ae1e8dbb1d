package app.di

import app.cardetails.data.CarDetailsWithArgsMapper
import app.cardid.CardIdRepository
import parameter.ParametersHolder
import scope.Scope

/**
 * Builds CarDetailsWithArgsMapper; requires a CardIdRepository binding in the resolving scope.
 */
object ConfigAdapterFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            CarDetailsWithArgsMapper(
                cardIdRepository = get<CardIdRepository>()
            )
        }
    }
}
