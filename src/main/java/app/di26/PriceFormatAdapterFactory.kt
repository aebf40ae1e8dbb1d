/*
 * Wraps the scope's PriceFormatter in a PriceFormatterAdapter. Because it is declared as a class
 * rather than an object, it must be instantiated before it can serve as a Koin definition.
 */
package app.di26

import app.pricing3.PriceFormatter
import app.util3.PriceFormatterAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PriceFormatAdapterFactory : Function2<Scope, ParametersHolder, PriceFormatterAdapter> {
    override operator fun invoke(scope: Scope, args: ParametersHolder): PriceFormatterAdapter {
        val formatter = scope.get<PriceFormatter>()
        return PriceFormatterAdapter(formatter)
    }
}
