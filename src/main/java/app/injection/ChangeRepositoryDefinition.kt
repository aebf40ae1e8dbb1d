/*
 * Koin factory that builds an AdditionalInfoMapper from the scope's LabelFormatter and
 * CountryNameResolver; its parameters argument is never read.
 */
package app.injection

import app.additionalinfo2.AdditionalInfoMapper
import app.util3.CountryNameResolver
import app.util3.LabelFormatter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object ChangeRepositoryDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return AdditionalInfoMapper(
            scope.get(LabelFormatter::class, null, null), scope.get(CountryNameResolver::class, null, null))
    }


}
