/*
 * Koin definition that creates a ConnectivityChecker from the Android context held by Koin.
 * androidContext() throws if Koin was started without one.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import org.koin.android.ext.koin.androidContext
import app.util3.ConnectivityChecker
import kotlin.jvm.functions.Function2

object ContextSingleDefinition : Function2<Scope, ParametersHolder, ConnectivityChecker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConnectivityChecker = ConnectivityChecker(
        context = p1.androidContext()
    )
}
