/*
 * Supplies Koin with a SyncDefaults built from its no-argument constructor, ignoring the scope and
 * the parameters.
 */
package app.data.db

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.sync3.SyncDefaults

object DefaultServiceProvider: Function2<Scope, ParametersHolder, SyncDefaults> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SyncDefaults {
        return SyncDefaults()
    }
}
