/*
 * Koin definition building a VinSubmitUseCase from the scope's CardIdRepository.
 */
package app.di

import app.cardetails.data.VinSubmitUseCase
import app.cardid.CardIdRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsPresenterDefinition : Function2<Scope, ParametersHolder, Any?>{
    /**
     * Declared as Any?, so appModule casts the result.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return VinSubmitUseCase(p1.get<CardIdRepository>())
    }

}
