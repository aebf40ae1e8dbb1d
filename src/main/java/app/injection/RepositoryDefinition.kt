/*
 * Koin factory building AdditionalInfoOptions from the scope's LabelFormatter and
 * CountryNameResolver, the same two inputs AdditionalInfoMapper gets; ProviderDefinition consumes
 * the result.
 */
package app.injection

import app.additionalinfo2.AdditionalInfoOptions
import app.util3.CountryNameResolver
import app.util3.LabelFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object RepositoryDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return AdditionalInfoOptions(
            scope.get(LabelFormatter::class, null, null), scope.get(CountryNameResolver::class, null, null))
    }


}
