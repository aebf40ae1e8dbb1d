/*
 * Koin definition that builds an AppVersionProvider from the context returned by getContext on the
 * given scope.
 */
package app.di2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.di.modules.getContext
import app.mainscreen.AppVersionProvider

object ConstsDefinition : (Scope, ParametersHolder) -> AppVersionProvider  {

    override fun invoke(p1: Scope, p2: ParametersHolder): AppVersionProvider {
        return AppVersionProvider(context = p1.getContext())
    }
}
