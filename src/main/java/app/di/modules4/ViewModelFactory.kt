/*
 * A Koin definition function building a new DotDateYearValidator on each call. It resolves a
 * MonthYearValidator and a DotDateParser from the scope and leaves the parameters holder unused.
 */
package app.di.modules4

import app.buildyear.DotDateParser
import app.buildyear.DotDateYearValidator
import app.buildyear.MonthYearValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactory : Function2<Scope, ParametersHolder, DotDateYearValidator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): DotDateYearValidator {
        return DotDateYearValidator(
            p1.get(MonthYearValidator::class),
            p1.get(DotDateParser::class)
        )
    }
}
