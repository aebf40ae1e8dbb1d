/*
 * Koin definition function that builds AdditionalInfoUseCase from the scope's Executor,
 * AdditionalInfoRepository and DbToUiHolder, in that constructor order; injected parameters are
 * never read, so all three must already be bound.
 */
package app.di

import additionalinfo.AdditionalInfoUseCase
import app.cardetails.mapper.DbToUiHolder
import cardetails.state.AdditionalInfoRepository
import java.util.concurrent.Executor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EcodeRepositoryFactory : Function2<Scope, ParametersHolder, AdditionalInfoUseCase> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AdditionalInfoUseCase = AdditionalInfoUseCase(p1.get<Executor>(), p1.get<AdditionalInfoRepository>(), p1.get<DbToUiHolder>())
}
