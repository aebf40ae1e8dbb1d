/*
 * Serves as the checkout navigator: each navigate call turns view params into minor-unit routing
 * params and pushes them into a BehaviorSubject. buildRequest returns that subject, which replays
 * the latest value to new subscribers.
 */
package app.checkout

import checkout.CheckoutNavigator
import checkout.Empty
import checkout.RoutingParams
import checkout.ViewRoutingParams
import io.reactivex.subjects.BehaviorSubject

class RoutingParamsRelay (private val minorPriceMapper: MinorPriceMapper) : CheckoutNavigator {

    private val routingParamsRelay = BehaviorSubject.create<RoutingParams>()

    override fun navigate(params: ViewRoutingParams) {
        routingParamsRelay.onNext(minorPriceMapper.map(params))
    }

    override fun buildRequest(params: Empty): BehaviorSubject<RoutingParams> = routingParamsRelay
}
