/*
 * Koin definition function that returns a new CurrentSectionListener each time it runs. Whether
 * one is shared depends on how it is registered.
 */
package app.di7

import app.overview.CurrentSectionListener
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceSingleton : Function2<Scope, ParametersHolder, CurrentSectionListener> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): CurrentSectionListener {
        return CurrentSectionListener()
    }
}
