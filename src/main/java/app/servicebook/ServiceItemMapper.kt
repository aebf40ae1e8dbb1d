/*
 * Turns a loaded service entity into a service state by building the form sections from it through
 * the repository's data provider.
 */
package app.servicebook

import com.brisavia.purchaseapp.db.ixvono.models.ServiceEntity
import inspection.model.ServiceDataState

internal class ServiceItemMapper(private val owner: ServiceBookRepositoryImpl) :
    (ServiceEntity) -> ServiceDataState {
    override fun invoke(entity: ServiceEntity): ServiceDataState {
        return ServiceDataState(owner.dataProvider.buildSections(entity))
    }
}
