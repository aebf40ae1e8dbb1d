/*
 * Koin factory that builds SaveAdditionalInfoUseCase from the scope's AdditionalInfoRepository;
 * CommonModule binds it as the UseCase qualified by e7.
 */
package app.injection

import additionalinfo2.SaveAdditionalInfoUseCase
import app.additionalinfo.AdditionalInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object SyncAdapterDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return SaveAdditionalInfoUseCase(scope.get(AdditionalInfoRepository::class, null, null))
    }


}
