package app.di15

import app.buildyear.MonthYearValidator
import app.parameters.Scope2
import app.params.ParametersHolder
import app.service.BuildYearValidatorHolder

/**
 * Builds a BuildYearValidatorHolder around the MonthYearValidator resolved from the scope; the
 * params argument is never read.
 */
object CarSummaryFactory : Function2<Scope2, ParametersHolder, BuildYearValidatorHolder> {
    override fun invoke(scope: Scope2, params: ParametersHolder): BuildYearValidatorHolder {
        return BuildYearValidatorHolder(scope.get(validator = MonthYearValidator::class))
    }
}
