/*
 * Koin definition that creates an AuctionStatusResolver with no dependencies and ignores the scope
 * and parameters passed in.
 */
package app.di10

import app.evaluation4.AuctionStatusResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AuctionStatusResolverSingleDefinition: (Scope, ParametersHolder) -> AuctionStatusResolver{

    override fun invoke(`$this$single`: Scope, `it`: ParametersHolder): AuctionStatusResolver= AuctionStatusResolver()
}
