/*
 * Turns any error into a state whose items are built with no entity.
 */
package app.service

import inspection3.ServiceDataState

internal class ErrorMapper(val provider: ServiceContentRepository) : (Throwable) -> ServiceDataState {

    override fun invoke(t: Throwable): ServiceDataState = ServiceDataState(
        list = provider.factory.buildItems(null)
    )
}
