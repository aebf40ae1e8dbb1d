/*
 * Koin definition that builds a CountdownTimer from the container's AppDispatchers; the call
 * parameters go unused.
 */
package app.di7

import app.domain.AppDispatchers
import app.util3.CountdownTimer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoreFactory : Function2<Scope, ParametersHolder, CountdownTimer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): CountdownTimer {
        val provider = p1.get<AppDispatchers>()
        return CountdownTimer(provider)
    }
}
