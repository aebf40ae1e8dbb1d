/*
 * Koin factory producing a DateValidatorHolder around the scope's FullDateValidator, bound as a
 * singleton that BuildYearValidationTask also takes.
 */
package app.injection

import additionalinfo2.DateValidatorHolder
import app.buildyear.FullDateValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object MetaRepositoryDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        return DateValidatorHolder(scope.get(FullDateValidator::class, null, null))
    }

}
