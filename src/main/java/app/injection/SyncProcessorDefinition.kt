/*
 * Koin factory creating a LoadParamsUseCase over the scope's AdditionalInfoRepository, registered
 * as the ParamSuspendProducer qualified by e5.
 */
package app.injection

import additionalinfo2.LoadParamsUseCase
import app.additionalinfo.AdditionalInfoRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object SyncProcessorDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return LoadParamsUseCase(scope.get(AdditionalInfoRepository::class, null, null))
    }

}
