/*
 * Internal factory that wraps the scope's MonthYearValidator in a BuildYearValidatorHolder, which
 * serviceModule registers through bindInternal; params are ignored.
 */
package app.di15

import app.buildyear.MonthYearValidator
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.service.BuildYearValidatorHolder

internal object CarSummaryFactory : Function2<Scope, ParametersHolder, BuildYearValidatorHolder> {
    override fun invoke(scope: Scope, params: ParametersHolder): BuildYearValidatorHolder {
        return BuildYearValidatorHolder(scope.get(clazz = MonthYearValidator::class))
    }
}
