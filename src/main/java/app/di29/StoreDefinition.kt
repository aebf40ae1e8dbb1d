/*
 * Each invocation constructs a new TalraDorStore; the aliased scope and parameter values go
 * unused.
 */
package app.di29

import app.talrador.TalraDorStore
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

object StoreDefinition : (b_2, a_2) -> TalraDorStore {

    override fun invoke(scope: b_2, holder: a_2): TalraDorStore =
        TalraDorStore()
}
