/*
 * Gives Koin a CarStatusCompleteness from its no-argument constructor whenever invoked, ignoring
 * both the scope and the parameters holder.
 */
package app.data.db

import app.completeness.CarStatusCompleteness
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CarStatusCompletenessProvider: Function2<Scope, ParametersHolder, CarStatusCompleteness> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CarStatusCompleteness {
        return CarStatusCompleteness()
    }
}
