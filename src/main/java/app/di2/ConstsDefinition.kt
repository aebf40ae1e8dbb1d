package app.di2

import app.di.core.ParametersHolder
import app.di.core.Scope2
import app.di.modules.getContext
import app.mainscreen.AppVersionProvider

object ConstsDefinition : (Scope2, ParametersHolder) -> AppVersionProvider  {

    override fun invoke(p1: Scope2, p2: ParametersHolder): AppVersionProvider {
        // Needs a context reachable from p1. Nothing is read from p2.
        return AppVersionProvider(context = p1.getContext())
    }
}
