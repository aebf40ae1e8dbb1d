package app.injection

import additionalinfo2.DateValidatorHolder
import app.buildyear.FullDateValidator
import parameter.ParametersHolder
import scope.Scope2

object MetaRepositoryDefinition : Function2<Scope2, ParametersHolder, Any> {
    override fun invoke(scope: Scope2, qualifiedTypeWrapper: ParametersHolder): Any {
        // Wraps the full date validator. CommonModule registers this as a singleton.
        return DateValidatorHolder(scope.get(null, FullDateValidator::class, null) as FullDateValidator)
    }

}
