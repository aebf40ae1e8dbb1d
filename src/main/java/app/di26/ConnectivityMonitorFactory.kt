/*
 * Koin definition that builds a BranchSource around a ConnectivityManager from the scope.
 * SystemConnectivityDefinition produces that type.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.util3.BranchSource
import kotlin.jvm.functions.Function2

object ConnectivityMonitorFactory :
    Function2<Scope, ParametersHolder, BranchSource> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): BranchSource = BranchSource(
        connectivityManager = p1.get(),
    )
}
