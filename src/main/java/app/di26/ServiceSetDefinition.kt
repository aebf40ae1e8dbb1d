package app.di26

import app.common.DefaultSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.editor.ScopeHelper
import kotlin.jvm.functions.Function2

object ServiceSetDefinition : Function2<Scope, ParametersHolder, Any> {

    /**
     * The result is typed Any, so callers resolving it must cast to the concrete type.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder) = ScopeHelper.createScope(
        mapSource = DefaultSource.get()
    )
}
