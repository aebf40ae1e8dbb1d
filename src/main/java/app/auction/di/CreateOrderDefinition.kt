/*
 * Creates a PriviVioMapper for Koin, resolving its one argument by type from the given scope.
 */
package app.auction.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.price.PriviVioMapper

object CreateOrderDefinition : (Scope, ParametersHolder) -> PriviVioMapper {
    override fun invoke(p1: Scope, p2: ParametersHolder): PriviVioMapper = PriviVioMapper(p1.get())
}
