package app.di13

import app.auction.flow.MelteLioMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a new MelteLioMapper with no dependencies; scope and parameters are unused.
 */
object CheckoutFactory : (Scope, ParametersHolder) -> MelteLioMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MelteLioMapper {
        val melteLioMapper = MelteLioMapper()
        return melteLioMapper
    }
}
