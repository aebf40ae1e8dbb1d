/*
 * Builds an AnalysersHolder for Koin by filling all nine of its constructor arguments from the
 * scope; the parameters holder is never read.
 */
package app.data.db

import app.analysis.AnalysersHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AggregateServiceProvider: Function2<Scope, ParametersHolder, AnalysersHolder> {
    override fun invoke(p1: Scope, p2: ParametersHolder): AnalysersHolder {
        // Each untyped get() takes its type from the matching constructor parameter, so all nine
        // of those types must be resolvable here.
        return AnalysersHolder(
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get(),
            p1.get()
        )
    }
}
