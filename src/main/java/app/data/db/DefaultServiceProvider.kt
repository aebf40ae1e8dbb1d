package app.data.db

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.sync3.SyncDefaults
import kotlin.jvm.functions.Function2

/**
 * Creates new SyncDefaults on each call, with no dependencies and ignoring its parameters.
 */
object DefaultServiceProvider: Function2<Scope2, ParametersHolder, SyncDefaults> {
    override fun invoke(p1: Scope2, p2: ParametersHolder): SyncDefaults {
        return SyncDefaults()
    }
}
