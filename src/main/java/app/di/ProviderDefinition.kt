/*
 * Builds a SubmitLicensePlateUseCase around the AdditionalInfoDataSource resolved from the given
 * scope, passed positionally, and the parameters holder plays no part.
 */
package app.di

import additionalinfo.api.AdditionalInfoDataSource
import app.inspection6.SubmitLicensePlateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProviderDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            SubmitLicensePlateUseCase(
                get<AdditionalInfoDataSource>()
            )
        }
    }
}
