package app.di29

import app.talrador.TalraDorStoreProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Takes no dependencies; scope and holder are left unused.
 */
object StoreProviderDefinition : (Scope, ParametersHolder) -> TalraDorStoreProvider {

    override fun invoke(scope: Scope, holder: ParametersHolder): TalraDorStoreProvider =
        TalraDorStoreProvider()
}
