package app.di.modules4

import app.buildyear.MonthYearValidator
import vi0.a_2
import yi0.b_2

object ControllerFactory : Function2<b_2, a_2, MonthYearValidator> {
    override fun invoke(p1: b_2, p2: a_2): MonthYearValidator {
       // Returns a new validator instance on every call.
       return MonthYearValidator()
    }
}
