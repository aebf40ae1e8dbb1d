/*
 * Koin factory that creates a DateFormatProvider from the value of the imported getContext
 * extension on the scope; parameters are ignored.
 */
package app.di13

import auction.data.DateFormatProvider
import app.di.modules.getContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ServiceFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, holder: ParametersHolder): Any {
        return DateFormatProvider(scope.getContext())
    }
}
