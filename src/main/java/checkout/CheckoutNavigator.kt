package checkout

import request.CheckoutRequest

/**
 * Builds the checkout request without input and navigates with view parameters.
 */
interface CheckoutNavigator {
    fun buildRequest(params: Empty): CheckoutRequest
    fun navigate(params: ViewRoutingParams)
}
