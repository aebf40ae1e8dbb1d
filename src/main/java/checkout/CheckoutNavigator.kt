/*
 * Builds routing parameters as an Observable from Empty; navigate takes separate view-level
 * parameters.
 */
package checkout

import io.reactivex.Observable

interface CheckoutNavigator {
    fun buildRequest(params: Empty): Observable<RoutingParams>
    fun navigate(params: ViewRoutingParams)
}
