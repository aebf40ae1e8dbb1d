package app.checkout

import app.domain.ListMapper
import checkout.RoutingParams
import checkout.ViewRoutingParams

/**
 * Converts the view price into a minor-unit (x100, rounded) routing price.
 */
class MinorPriceMapper : ListMapper<ViewRoutingParams, RoutingParams>() {
    override fun map(data: ViewRoutingParams): RoutingParams {
        // Rounds half to even before truncating to Int, e.g. 12.345 becomes 1234.5 after scaling
        // and rounds to 1234.
        val minor = (Math.rint(data.price * 100)).toInt()
        return RoutingParams(price = minor)
    }

}
