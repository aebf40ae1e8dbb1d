package app.di23

import app.buildyear.DotDateYearValidator
import app.di.core.Scope2
import app.di.params.ParametersHolder
import app.wheels.DateValidatorHolder

/**
 * Builds the holder around the scope's DotDateYearValidator; the cast throws if the scope returns
 * any other type.
 */
internal object ResolveYiEServiceDefinition : Function2<Scope2, ParametersHolder, DateValidatorHolder> {
  override fun invoke(p1: Scope2, p2: ParametersHolder): DateValidatorHolder {
    return DateValidatorHolder(p1.get(null, DotDateYearValidator::class, null) as DotDateYearValidator)
  }
}
