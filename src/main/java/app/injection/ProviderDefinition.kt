package app.injection

import additionalinfo2.DataProvider
import app.additionalinfo2.AdditionalInfoOptions
import parameter.ParametersHolder
import scope.Scope2

object ProviderDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        // Builds a DataProvider from the unqualified AdditionalInfoOptions binding.
        return DataProvider(scope.get(null, AdditionalInfoOptions::class, null) as AdditionalInfoOptions)
    }

}
