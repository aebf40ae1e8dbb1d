package app.data.db

import app.completeness.CarStatusCompleteness
import app.di.core.ParametersHolder
import app.di.core.Scope2
import kotlin.jvm.functions.Function2

/**
 * Returns a new CarStatusCompleteness without using the scope or the parameters.
 */
object CarStatusCompletenessProvider: Function2<Scope2, ParametersHolder, CarStatusCompleteness> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): CarStatusCompleteness {
        return CarStatusCompleteness()
    }
}
