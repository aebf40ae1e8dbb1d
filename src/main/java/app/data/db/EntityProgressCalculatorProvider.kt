/*
 * Creates an EntityProgressCalculator from its no-argument constructor whenever Koin invokes it;
 * scope and parameters go unused.
 */
package app.data.db

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync.summary.EntityProgressCalculator

object EntityProgressCalculatorProvider: Function2<Scope, ParametersHolder, EntityProgressCalculator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): EntityProgressCalculator {
        return EntityProgressCalculator()
    }
}
