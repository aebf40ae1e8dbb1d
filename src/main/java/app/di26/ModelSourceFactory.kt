/*
 * Koin definition that builds a CountdownTimer, with its dispatchers resolved from the scope by
 * the constructor's parameter type.
 */
package app.di26

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.util3.CountdownTimer
import kotlin.jvm.functions.Function2

object ModelSourceFactory : Function2<Scope, ParametersHolder, CountdownTimer> {
    override operator fun invoke(scope: Scope, params: ParametersHolder) = CountdownTimer(
        dispatchers = scope.get(),
    )
}
