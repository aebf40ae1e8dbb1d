/*
 * Wraps the scope's DotDateYearValidator in a new DateValidatorHolder on each call; the
 * ParametersHolder goes unused.
 */
package app.di23

import app.buildyear.DotDateYearValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.wheels.DateValidatorHolder

internal object ResolveYiEServiceDefinition : Function2<Scope, ParametersHolder, DateValidatorHolder> {
  override fun invoke(p1: Scope, p2: ParametersHolder): DateValidatorHolder {
    return DateValidatorHolder(p1.get<DotDateYearValidator>(DotDateYearValidator::class))
  }
}
