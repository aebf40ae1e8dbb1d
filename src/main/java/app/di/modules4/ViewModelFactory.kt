package app.di.modules4

import app.buildyear.DotDateParser
import app.buildyear.DotDateYearValidator
import app.buildyear.MonthYearValidator
import vi0.a_2
import yi0.b_2

object ViewModelFactory : Function2<b_2, a_2, DotDateYearValidator> {
    override fun invoke(p1: b_2, p2: a_2): DotDateYearValidator {
        // Both dependencies are resolved from the container each time a validator is built.
        return DotDateYearValidator(
            p1.a(null, MonthYearValidator::class, null),
            p1.a(null, DotDateParser::class, null)
        )
    }
}
