package app.di13

import auctionstatus.AuctionStateMapper
import app.jalraria.domain.JalraRiaUtilsKt

/**
 * Supplies JalraRiaUtilsKt as the dateHelper of AuctionStateMapper; it is resolved
 * unqualified.
 */
object UvGatewayFactory : (yi0.b_2, vi0.a_2) -> AuctionStateMapper {
    override fun invoke(scope: yi0.b_2, parameters: vi0.a_2): AuctionStateMapper {
        return AuctionStateMapper(
            dateHelper = scope.a(
                null,
                JalraRiaUtilsKt::class,
                null
            ) as JalraRiaUtilsKt
        )
    }
}
