/*
 * Koin factory creating a SaveParamsUseCase over the scope's AdditionalInfoRepository, registered
 * as the UseCase qualified by e6, apart from the e7 one.
 */
package app.injection

import additionalinfo2.SaveParamsUseCase
import app.additionalinfo.AdditionalInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object SyncServiceDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return SaveParamsUseCase(scope.get(AdditionalInfoRepository::class, null, null))
    }


}
