/*
 * Creates a DateFormatter2 from the context that the scope extension getContext supplies, and
 * ignores any caller parameters.
 */
package app.di13

import app.auction4.DateFormatter2
import app.di.modules.getContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object  ApiServiceFactory : Function2<Scope2, ParametersHolder, DateFormatter2> {
    public override fun invoke(scope: Scope2, params: ParametersHolder): DateFormatter2 {
        val context = scope.getContext()
        // A new formatter is built on each invocation, so any reuse depends on how the binding is
        // registered.
        val dateFormatter =  DateFormatter2(context)
        return dateFormatter
    }
}
