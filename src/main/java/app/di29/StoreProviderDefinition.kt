/*
 * Each invocation constructs a new TalraDorStoreProvider without reading the scope or the
 * parameters.
 */
package app.di29

import app.talrador.TalraDorStoreProvider
import org.koin.core.parameter.ParametersHolder as a_2
import org.koin.core.scope.Scope as b_2

object StoreProviderDefinition : (b_2, a_2) -> TalraDorStoreProvider {

    override fun invoke(scope: b_2, holder: a_2): TalraDorStoreProvider =
        TalraDorStoreProvider()
}
