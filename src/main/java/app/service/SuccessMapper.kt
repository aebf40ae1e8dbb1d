/*
 * Builds the form items from the loaded service entity, while ErrorMapper builds them from null
 * instead.
 */
package app.service

import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection3.ServiceDataState

internal class SuccessMapper(val provider: ServiceContentRepository) : (ServiceEntity) -> ServiceDataState {

    override fun invoke(entity: ServiceEntity): ServiceDataState = ServiceDataState(
        list = provider.factory.buildItems(entity)
    )
}
