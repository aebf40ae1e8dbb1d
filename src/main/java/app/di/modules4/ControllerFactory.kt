/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * MonthYearValidator on each call.
 */
package app.di.modules4

import app.buildyear.MonthYearValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ControllerFactory : Function2<Scope, ParametersHolder, MonthYearValidator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): MonthYearValidator {
       return MonthYearValidator()
    }
}
