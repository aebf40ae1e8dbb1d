/*
 * Koin factory wrapping the scope's AdditionalInfoOptions in a new DataProvider, which
 * ValidationServiceFactory injects into its repository.
 */
package app.injection

import additionalinfo2.DataProvider
import app.additionalinfo2.AdditionalInfoOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ProviderDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return DataProvider(scope.get(AdditionalInfoOptions::class, null, null))
    }

}
