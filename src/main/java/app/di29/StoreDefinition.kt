package app.di29

import app.talrador.TalraDorStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; scope and holder are left unused.
 */
object StoreDefinition : (Scope, ParametersHolder) -> TalraDorStore {

    override fun invoke(scope: Scope, holder: ParametersHolder): TalraDorStore =
        TalraDorStore()
}
