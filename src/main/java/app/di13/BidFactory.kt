/*
 * Produces a ValidatedCarStatusRepository whose two constructor arguments are both looked up in
 * the scope by inferred type.
 */
package app.di13

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2
import carstatus.ValidatedCarStatusRepository

object  BidFactory : Function2<Scope2, ParametersHolder, ValidatedCarStatusRepository> {
    /**
     * The params holder is unused here.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder): ValidatedCarStatusRepository {
        return ValidatedCarStatusRepository(scope.resolve(), scope.resolve())
    }
}
