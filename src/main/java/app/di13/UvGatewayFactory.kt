package app.di13

import auctionstatus.AuctionStateMapper
import app.jalraria.domain.JalraRiaUtilsKt

/**
 * Supplies JalraRiaUtilsKt as the dateHelper of AuctionStateMapper; it is resolved
 * unqualified.
 */
object UvGatewayFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> AuctionStateMapper {
    override fun invoke(scope: org.koin.core.scope.Scope, parameters: org.koin.core.parameter.ParametersHolder): AuctionStateMapper {
        return AuctionStateMapper(
            dateHelper = scope.get(JalraRiaUtilsKt::class) as JalraRiaUtilsKt
        )
    }
}
