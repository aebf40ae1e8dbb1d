/*
 * Wraps the FullDateValidator resolved from the given scope in a new DateValidatorHolder on each
 * call and ignores the parameters holder.
 */
package app.di

import additionalinfo.DateValidatorHolder
import app.buildyear.FullDateValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PresenterDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return scope.run {
            DateValidatorHolder(
                get<FullDateValidator>()
            )
        }
    }
}
