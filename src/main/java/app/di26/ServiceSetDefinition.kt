package app.di26

import app.common.DefaultSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlinx.coroutines.CoroutineScope

object ServiceSetDefinition : Function2<Scope, ParametersHolder, CoroutineScope> {

    /**
     * A scope with no Job of its own gets one, as kotlinx.coroutines.CoroutineScope adds it.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = CoroutineScope(
        DefaultSource.get()
    )
}
