package app.injection

import app.additionalinfo2.AdditionalInfoOptions
import app.util3.CountryNameResolver
import app.util3.LabelFormatter
import parameter.ParametersHolder
import scope.Scope2

object RepositoryDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        // Builds AdditionalInfoOptions from the label formatter and the country name resolver.
        return AdditionalInfoOptions(
            scope.get(null, LabelFormatter::class, null) as LabelFormatter, scope.get(null, CountryNameResolver::class, null) as CountryNameResolver)
    }


}
