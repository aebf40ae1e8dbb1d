package app.data.db

import app.di.core.ParametersHolder
import app.di.core.Scope2
import kotlin.jvm.functions.Function2
import sync.summary.EntityProgressCalculator

/**
 * Creates a fresh EntityProgressCalculator on each call, with no dependencies taken from the
 * scope.
 */
object EntityProgressCalculatorProvider: Function2<Scope2, ParametersHolder, EntityProgressCalculator> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): EntityProgressCalculator {
        return EntityProgressCalculator()
    }
}
